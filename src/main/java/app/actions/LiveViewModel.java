package app.actions;

import J2.AbstractCoroutine;
import J2.BuildersKt;
import J2.CoroutineStart;
import J2.LazyStandaloneCoroutine;
import J2.StandaloneCoroutine;

import M2.FlowKt;
import M2.LaunchSharingBlock;
import M2.MutableStateFlow;
import M2.ReadonlyStateFlow;
import M2.SharingConfig;
import M2.SharingStarted;
import M2.SharingStartedCompanion;
import M2.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.AppContainer;
import app.ble.BleLink;
import app.data.LineSource;
import app.effects.ThemeMode;
import app.prefs.AboutInfo;

import m2.EmptyList;

import p2.CoroutineContext;

import lormelix.imu.AttitudeEstimator;
import lormelix.imu.Euler;
import lormelix.imu.GForces;
import lormelix.imu.Quaternion;
import lormelix.imu.LormelixSettings;

import x1.CloseableCoroutineScope;

import z2.Intrinsics;

/**
 * Holds the BLE line stream, the attitude tracker and the state flows read by the live view.
 */
public final class LiveViewModel extends ViewModel {
    /**
     * goodLines, badLines and dirty are plain fields, written by LineHandler.emit on each line.
     */
    public int goodLines;
    public int badLines;
    public boolean dirty;
    public final BleLink link;
    public final AppContainer config;
    public final StateFlow rawFlow;
    public final StateFlow statusFlow;
    public final ReadonlyStateFlow settingsFlow;
    public final AttitudeEstimator tracker;
    public final MutableStateFlow stateFlow;
    public final ReadonlyStateFlow stateView;
    public final MutableStateFlow countersFlow;
    public final ReadonlyStateFlow countersView;

    public LiveViewModel(BleLink link, AppContainer config) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
        this.config = config;
        this.rawFlow = link.lines;
        this.statusFlow = link.status;
        // settings are shared eagerly as a state flow in the view model scope
        CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Eagerly starts collecting at construction and stops only when the scope is cancelled.
        // Until config.settings emits, readers see the default AboutInfo.
        SharingStarted started = SharingStartedCompanion.Eagerly;
        Quaternion identity;
        AboutInfo initialSettings = new AboutInfo(new LormelixSettings(1, false, 30, identity = Quaternion.IDENTITY), ThemeMode.SYSTEM, false, true, null, null);
        // Replay 1 fits state-flow use, where only the latest settings value matters.
        SharingConfig sharing = FlowKt.configureSharing((LineSource) config.settings, 1);
        MutableStateFlow settingsState = FlowKt.MutableStateFlow(initialSettings);
        CoroutineStart start = started.equals(started) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        LaunchSharingBlock block = new LaunchSharingBlock(started, sharing.upstream, settingsState, initialSettings, null);
        CoroutineContext context = BuildersKt.newCoroutineContext(scope, sharing.context);
        AbstractCoroutine coroutine;
        if (start == CoroutineStart.LAZY) {
            coroutine = new LazyStandaloneCoroutine(context, block);
        } else {
            coroutine = new StandaloneCoroutine(context, true);
        }
        coroutine.start(start, coroutine, block);
        this.settingsFlow = new ReadonlyStateFlow(settingsState);
        this.tracker = new AttitudeEstimator();
        EmptyList empty;
        // The initial relative orientation is the same identity quaternion as the default
        // settings. Trail and history start empty, and raw starts null.
        this.stateFlow = FlowKt.MutableStateFlow(new LiveState(false, identity, new Euler(0.0, 0.0, 0.0), 0.0, new GForces(), empty = EmptyList.INSTANCE, empty, null, 0, 0, false, null,
                null, null, null));
        this.stateView = new ReadonlyStateFlow(this.stateFlow);
        this.countersFlow = FlowKt.MutableStateFlow(empty);
        this.countersView = new ReadonlyStateFlow(this.countersFlow);
        // The tasks are launched last, after every field is assigned. All four run in
        // viewModelScope and are cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectLinesTask(this, null), 3);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectStatusTask(this, null), 3);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new RateTickerTask(this, null), 3);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectSettingsTask(this, null), 3);
    }
}
