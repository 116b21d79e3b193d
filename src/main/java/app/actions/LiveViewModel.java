/*
 * Wires the BLE link and app settings into the live screen's state. The constructor exposes the
 * link's line and connection flows and turns the settings flow into an eagerly shared state flow.
 * It creates the AttitudeEstimator that LineHandler updates, plus two mutable flows, live state
 * and text log, with read-only views for observers. Four coroutines then start in viewModelScope
 * and end when the view model is cleared.
 */
package app.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.AppContainer;
import app.ble.BleLink;
import app.ble.ConnectionState;
import app.effects.ThemeMode;
import app.prefs.AboutInfo;

import kotlin.collections.EmptyList;

import java.util.List;

import lormelix.imu.AttitudeEstimator;
import lormelix.imu.Euler;
import lormelix.imu.GForces;
import lormelix.imu.Quaternion;
import lormelix.imu.LormelixSettings;

import kotlin.jvm.internal.Intrinsics;

public final class LiveViewModel extends ViewModel {
    /**
     * goodLines and badLines count accepted samples and rejected lines; LineHandler increments
     * them and sets dirty directly.
     */
    public int goodLines;
    public int badLines;
    public boolean dirty;
    public final BleLink link;
    public final AppContainer config;
    public final SharedFlow<String> rawFlow;
    public final StateFlow<ConnectionState> statusFlow;
    public final StateFlow<AboutInfo> settingsFlow;
    public final AttitudeEstimator tracker;
    public final MutableStateFlow<LiveState> stateFlow;
    public final StateFlow<LiveState> stateView;
    public final MutableStateFlow<List<String>> countersFlow;
    public final StateFlow<List<String>> countersView;

    public LiveViewModel(BleLink link, AppContainer config) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
        this.config = config;
        this.rawFlow = link.lines;
        this.statusFlow = link.getState();
        // settings are shared eagerly as a state flow in the view model scope
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.getEagerly();
        Quaternion identity;
        // Used until config.settings emits; the same identity quaternion also seeds the state's
        // relative orientation.
        AboutInfo initialSettings = new AboutInfo(new LormelixSettings(1, false, 30, identity = Quaternion.IDENTITY), ThemeMode.SYSTEM, false, true, null, null);
        // Eager sharing starts collecting at once and keeps the latest value, so LineHandler can
        // read settingsFlow.getValue() synchronously.
        this.settingsFlow = FlowKt.stateIn(config.settings, scope, started, initialSettings);
        this.tracker = new AttitudeEstimator();
        EmptyList empty;
        // Starts with hasData false, zero Euler angles, empty trail and history, and every
        // nullable field null.
        this.stateFlow = StateFlowKt.MutableStateFlow(new LiveState(false, identity, new Euler(0.0, 0.0, 0.0), 0.0, new GForces(), empty = EmptyList.INSTANCE, empty, null, 0, 0, false, null,
                null, null, null));
        this.stateView = FlowKt.asStateFlow(this.stateFlow);
        // Starts as the same empty list; LineHandler appends text lines and keeps the 80 newest.
        this.countersFlow = StateFlowKt.MutableStateFlow(empty);
        this.countersView = FlowKt.asStateFlow(this.countersFlow);
        // Launched only after every field is assigned, since each task receives this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectLinesTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStatusTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateTickerTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSettingsTask(this, null));
    }
}
