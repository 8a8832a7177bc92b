package androidx.navigation.common;

public final class R {
  private R() { }

  public static final class attr {
    /**
     * Intent action that a deep link matches.
     */
    public static final int action = 0x7f030002;

    /**
     * Type of the data associated with an argument.
     */
    public static final int argType = 0x7f030039;

    /**
     * Whether an argument may be null.
     */
    public static final int nullable = 0x7f0302f8;

    /**
     * References another destination in the <code>&lt;navigation&gt;</code>.
     */
    public static final int destination = 0x7f03014c;

    /**
     * Animation resource to use for the enter animation for this action.
     */
    public static final int enterAnim = 0x7f03017f;

    /**
     * Animation resource to use for the exit animation for this action.
     */
    public static final int exitAnim = 0x7f030187;

    /**
     * Whether the device should only keep a single copy of the destination
     *             at the top of the stack.
     */
    public static final int launchSingleTop = 0x7f030230;

    /**
     * MIME type that a deep link matches.
     */
    public static final int mimeType = 0x7f0302c4;

    /**
     * Animation resource to use for the pop enter animation for this action.
     */
    public static final int popEnterAnim = 0x7f030323;

    /**
     * Animation resource to use for the pop exit animation for this action.
     */
    public static final int popExitAnim = 0x7f030324;

    /**
     * Pops destinations from the back stack until a destination of this id is reached.
     */
    public static final int popUpTo = 0x7f030325;

    /**
     * If set, the given {@link #popUpTo} destination will also be
     *             popped from the back stack.
     */
    public static final int popUpToInclusive = 0x7f030326;

    /**
     * Whether the state of the destinations popped up to {@link #popUpTo} should be saved.
     */
    public static final int popUpToSaveState = 0x7f030327;

    /**
     * Whether previously saved state should be restored.
     */
    public static final int restoreState = 0x7f030349;

    /**
     * Deep link URI to navigate to.
     */
    public static final int uri = 0x7f030452;

    /**
     * Destination to start at in a navigation graph.
     */
    public static final int startDestination = 0x7f030389;

    /**
     * Route of a destination.
     */
    public static final int route = 0x7f03034f;
  }

  public static final class styleable {
    public static final int[] NavAction = {
      0x010100d0,
      0x7f03014c,
      0x7f03017f,
      0x7f030187,
      0x7f030230,
      0x7f030323,
      0x7f030324,
      0x7f030325,
      0x7f030326,
      0x7f030327,
      0x7f030349
    };

    /**
     * The identifier of the action.
     */
    public static final int NavAction_android_id = 0;

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int NavAction_restoreState = 10;

    public static final int[] NavArgument = {
      0x01010003,
      0x010101ed,
      0x7f030039,
      0x7f0302f8
    };

    /**
     * The default value of the argument.
     */
    public static final int NavArgument_android_defaultValue = 1;

    /**
     * The key name used by the data in your arguments bundle.
     */
    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    public static final int[] NavDeepLink = {
      0x010104ee,
      0x7f030002,
      0x7f0302c4,
      0x7f030452
    };

    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_action = 1;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int[] NavGraphNavigator = {
      0x7f030389
    };

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int[] Navigator = {
      0x01010001,
      0x010100d0,
      0x7f03034f
    };

    public static final int Navigator_android_label = 0;

    public static final int Navigator_android_id = 1;

    public static final int Navigator_route = 2;

    private styleable() { }
  }
}
