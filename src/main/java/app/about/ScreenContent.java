/*
 * Fills the lazyColumn argument with up to six keyed items in a fixed order. The CardBody kind-0
 * card is added only when showHeader is false, while the other five items are always added. state
 * feeds the measurement, history and readings sections, and title becomes the history legend
 * label.
 */
package app.about;

import java.util.List;

import app.actions.LiveState;
import kotlin.Unit;

/**
 * Items of the lazy column: optional header card, then the measurement, header, readings, action and list sections.
 */
public final class ScreenContent implements y2.c_2 {

   public final boolean showHeader;
   public final y2.c_2 onStatus;
   public final y2.a_2 headerContent;
   public final List items;
   public final LiveState state;
   public final y2.a_2 onCalibrate;
   public final String title;

   public ScreenContent(boolean showHeader, y2.a_2 headerContent, LiveState state, y2.a_2 onCalibrate,
                        String title, y2.c_2 onStatus, List items) {
      this.showHeader = showHeader;
      this.headerContent = headerContent;
      this.state = state;
      this.onCalibrate = onCalibrate;
      this.title = title;
      this.onStatus = onStatus;
      this.items = items;
   }

   @Override
   public final Object j(Object p) {
      v.f_2 lazyColumn = (v.f_2) p;
      if (!showHeader) {
         // showHeader is also passed to ActionButtonsSection, so the same flag affects both this
         // card and the action buttons.
         v.f_2.a(lazyColumn, new S.e_2(2124107485, new CardBody(headerContent, 0), true));
      }
      v.f_2.a(lazyColumn, new S.e_2(2135593346, new MeasurementSection(state, onCalibrate, 1), true));
      v.f_2.a(lazyColumn, new S.e_2(1921746105, new HeaderSection(state, title, 1), true));
      v.f_2.a(lazyColumn, new S.e_2(881454266, new ReadingsSection(state, 1), true));
      v.f_2.a(lazyColumn, new S.e_2(-158837573, new ActionButtonsSection(onStatus, showHeader, 1), true));
      v.f_2.a(lazyColumn, new S.e_2(-1199129412, new ListSection(1, items), true));
      return Unit.INSTANCE;
   }
}
