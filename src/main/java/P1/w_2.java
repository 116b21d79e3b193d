package P1;

/** The app's string helpers and composables under their R8 name: app.common.StringResources. */
public class w_2 extends app.common.StringResources {
}
