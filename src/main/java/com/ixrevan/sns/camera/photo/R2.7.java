package com.ixrevan.sns.camera.photo;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Holds integer constants grouped by resource type, one nested class per type. Every field is a
 * static final int initialised with a literal, so each is a compile-time constant. That lets it
 * appear in annotation arguments and switch case labels. It also means javac copies the number
 * into each class that reads it, so a changed value reaches a caller only when that caller is
 * compiled again.
 */
public final class R2 {

    /**
     * Attribute constants, numbered 39 to 378 with no gaps or repeats. The numbers rise in the
     * ASCII order of the field names, not in dictionary order. Keeping both rules while adding a
     * name in the middle means renumbering every later entry. For example, a new name between
     * actionBarDivider and actionBarItemBackground would take 40, and actionBarItemBackground
     * would move from 40 to 41.
     */
    public static final class attr {
        /**
         * The attribute numbers start at 39. No constant in this class uses the values 0 to 38.
         */
        @AttrRes
        public static final int actionBarDivider = 39;
        @AttrRes
        public static final int actionBarItemBackground = 40;
        @AttrRes
        public static final int actionBarPopupTheme = 41;
        @AttrRes
        public static final int actionBarSize = 42;
        @AttrRes
        public static final int actionBarSplitStyle = 43;
        @AttrRes
        public static final int actionBarStyle = 44;
        @AttrRes
        public static final int actionBarTabBarStyle = 45;
        @AttrRes
        public static final int actionBarTabStyle = 46;
        @AttrRes
        public static final int actionBarTabTextStyle = 47;
        @AttrRes
        public static final int actionBarTheme = 48;
        @AttrRes
        public static final int actionBarWidgetTheme = 49;
        @AttrRes
        public static final int actionButtonStyle = 50;
        @AttrRes
        public static final int actionDropDownStyle = 51;
        @AttrRes
        public static final int actionLayout = 52;
        @AttrRes
        public static final int actionMenuTextAppearance = 53;
        @AttrRes
        public static final int actionMenuTextColor = 54;
        @AttrRes
        public static final int actionModeBackground = 55;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 56;
        @AttrRes
        public static final int actionModeCloseDrawable = 57;
        @AttrRes
        public static final int actionModeCopyDrawable = 58;
        @AttrRes
        public static final int actionModeCutDrawable = 59;
        @AttrRes
        public static final int actionModeFindDrawable = 60;
        @AttrRes
        public static final int actionModePasteDrawable = 61;
        @AttrRes
        public static final int actionModePopupWindowStyle = 62;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 63;
        @AttrRes
        public static final int actionModeShareDrawable = 64;
        @AttrRes
        public static final int actionModeSplitBackground = 65;
        @AttrRes
        public static final int actionModeStyle = 66;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 67;
        @AttrRes
        public static final int actionOverflowButtonStyle = 68;
        @AttrRes
        public static final int actionOverflowMenuStyle = 69;
        @AttrRes
        public static final int actionProviderClass = 70;
        @AttrRes
        public static final int actionTextColorAlpha = 71;
        @AttrRes
        public static final int actionViewClass = 72;
        @AttrRes
        public static final int activityChooserViewStyle = 73;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 74;
        @AttrRes
        public static final int alertDialogCenterButtons = 75;
        @AttrRes
        public static final int alertDialogStyle = 76;
        @AttrRes
        public static final int alertDialogTheme = 77;
        @AttrRes
        public static final int allowStacking = 78;
        @AttrRes
        public static final int alpha = 79;
        @AttrRes
        public static final int alphabeticModifiers = 80;
        @AttrRes
        public static final int altSrc = 81;
        @AttrRes
        public static final int animate_relativeTo = 82;
        @AttrRes
        public static final int animationMode = 83;
        @AttrRes
        public static final int appBarLayoutStyle = 84;
        @AttrRes
        public static final int applyMotionScene = 85;
        @AttrRes
        public static final int arcMode = 86;
        @AttrRes
        public static final int arrowHeadLength = 87;
        @AttrRes
        public static final int arrowShaftLength = 88;
        @AttrRes
        public static final int attributeName = 89;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 90;
        @AttrRes
        public static final int autoSizeMaxTextSize = 91;
        @AttrRes
        public static final int autoSizeMinTextSize = 92;
        @AttrRes
        public static final int autoSizePresetSizes = 93;
        @AttrRes
        public static final int autoSizeStepGranularity = 94;
        @AttrRes
        public static final int autoSizeTextType = 95;
        @AttrRes
        public static final int autoTransition = 96;
        @AttrRes
        public static final int background = 97;
        @AttrRes
        public static final int backgroundColor = 98;
        @AttrRes
        public static final int backgroundInsetBottom = 99;
        @AttrRes
        public static final int backgroundInsetEnd = 100;
        @AttrRes
        public static final int backgroundInsetStart = 101;
        @AttrRes
        public static final int backgroundInsetTop = 102;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 103;
        @AttrRes
        public static final int backgroundSplit = 104;
        @AttrRes
        public static final int backgroundStacked = 105;
        @AttrRes
        public static final int backgroundTint = 106;
        @AttrRes
        public static final int backgroundTintMode = 107;
        @AttrRes
        public static final int badgeGravity = 108;
        @AttrRes
        public static final int badgeStyle = 109;
        @AttrRes
        public static final int badgeTextColor = 110;
        @AttrRes
        public static final int barLength = 111;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 112;
        @AttrRes
        public static final int barrierDirection = 113;
        @AttrRes
        public static final int barrierMargin = 114;
        @AttrRes
        public static final int behavior_autoHide = 115;
        @AttrRes
        public static final int behavior_autoShrink = 116;
        @AttrRes
        public static final int behavior_draggable = 117;
        @AttrRes
        public static final int behavior_expandedOffset = 118;
        @AttrRes
        public static final int behavior_fitToContents = 119;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 120;
        @AttrRes
        public static final int behavior_hideable = 121;
        @AttrRes
        public static final int behavior_overlapTop = 122;
        @AttrRes
        public static final int behavior_peekHeight = 123;
        @AttrRes
        public static final int behavior_saveFlags = 124;
        @AttrRes
        public static final int behavior_skipCollapsed = 125;
        /**
         * Upper case sorts before lower case here. That puts borderWidth (126) ahead of
         * borderlessButtonStyle (127), because 'W' comes before 'l'.
         */
        @AttrRes
        public static final int borderWidth = 126;
        @AttrRes
        public static final int borderlessButtonStyle = 127;
        @AttrRes
        public static final int bottomAppBarStyle = 128;
        @AttrRes
        public static final int bottomNavigationStyle = 129;
        @AttrRes
        public static final int bottomSheetDialogTheme = 130;
        @AttrRes
        public static final int bottomSheetStyle = 131;
        @AttrRes
        public static final int boxBackgroundColor = 132;
        @AttrRes
        public static final int boxBackgroundMode = 133;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 134;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 135;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 136;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 137;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 138;
        @AttrRes
        public static final int boxStrokeColor = 139;
        @AttrRes
        public static final int boxStrokeErrorColor = 140;
        @AttrRes
        public static final int boxStrokeWidth = 141;
        @AttrRes
        public static final int boxStrokeWidthFocused = 142;
        @AttrRes
        public static final int brightness = 143;
        @AttrRes
        public static final int buttonBarButtonStyle = 144;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 145;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 146;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 147;
        @AttrRes
        public static final int buttonBarStyle = 148;
        @AttrRes
        public static final int buttonCompat = 149;
        @AttrRes
        public static final int buttonGravity = 150;
        @AttrRes
        public static final int buttonIconDimen = 151;
        @AttrRes
        public static final int buttonPanelSideLayout = 152;
        @AttrRes
        public static final int buttonSize = 153;
        @AttrRes
        public static final int buttonStyle = 154;
        @AttrRes
        public static final int buttonStyleSmall = 155;
        @AttrRes
        public static final int buttonTint = 156;
        @AttrRes
        public static final int buttonTintMode = 157;
        /**
         * The camera-prefixed fields form one unbroken run from 158 to 215. They sit together only
         * because they share a prefix under the name ordering. Any name that sorts inside that
         * prefix would split the run.
         */
        @AttrRes
        public static final int cameraAudio = 158;
        @AttrRes
        public static final int cameraAudioBitRate = 159;
        @AttrRes
        public static final int cameraAudioCodec = 160;
        @AttrRes
        public static final int cameraAutoFocusMarker = 161;
        @AttrRes
        public static final int cameraAutoFocusResetDelay = 162;
        @AttrRes
        public static final int cameraEngine = 163;
        @AttrRes
        public static final int cameraExperimental = 164;
        @AttrRes
        public static final int cameraFacing = 165;
        @AttrRes
        public static final int cameraFilter = 166;
        @AttrRes
        public static final int cameraFlash = 167;
        @AttrRes
        public static final int cameraFrameProcessingExecutors = 168;
        @AttrRes
        public static final int cameraFrameProcessingFormat = 169;
        @AttrRes
        public static final int cameraFrameProcessingMaxHeight = 170;
        @AttrRes
        public static final int cameraFrameProcessingMaxWidth = 171;
        @AttrRes
        public static final int cameraFrameProcessingPoolSize = 172;
        @AttrRes
        public static final int cameraGestureLongTap = 173;
        @AttrRes
        public static final int cameraGesturePinch = 174;
        @AttrRes
        public static final int cameraGestureScrollHorizontal = 175;
        @AttrRes
        public static final int cameraGestureScrollVertical = 176;
        @AttrRes
        public static final int cameraGestureTap = 177;
        @AttrRes
        public static final int cameraGrid = 178;
        @AttrRes
        public static final int cameraGridColor = 179;
        @AttrRes
        public static final int cameraHdr = 180;
        @AttrRes
        public static final int cameraMode = 181;
        @AttrRes
        public static final int cameraPictureFormat = 182;
        @AttrRes
        public static final int cameraPictureMetering = 183;
        @AttrRes
        public static final int cameraPictureSizeAspectRatio = 184;
        @AttrRes
        public static final int cameraPictureSizeBiggest = 185;
        @AttrRes
        public static final int cameraPictureSizeMaxArea = 186;
        @AttrRes
        public static final int cameraPictureSizeMaxHeight = 187;
        @AttrRes
        public static final int cameraPictureSizeMaxWidth = 188;
        @AttrRes
        public static final int cameraPictureSizeMinArea = 189;
        @AttrRes
        public static final int cameraPictureSizeMinHeight = 190;
        @AttrRes
        public static final int cameraPictureSizeMinWidth = 191;
        @AttrRes
        public static final int cameraPictureSizeSmallest = 192;
        @AttrRes
        public static final int cameraPictureSnapshotMetering = 193;
        @AttrRes
        public static final int cameraPlaySounds = 194;
        @AttrRes
        public static final int cameraPreview = 195;
        @AttrRes
        public static final int cameraPreviewFrameRate = 196;
        @AttrRes
        public static final int cameraPreviewFrameRateExact = 197;
        @AttrRes
        public static final int cameraRequestPermissions = 198;
        @AttrRes
        public static final int cameraSnapshotMaxHeight = 199;
        @AttrRes
        public static final int cameraSnapshotMaxWidth = 200;
        @AttrRes
        public static final int cameraUseDeviceOrientation = 201;
        @AttrRes
        public static final int cameraVideoBitRate = 202;
        @AttrRes
        public static final int cameraVideoCodec = 203;
        @AttrRes
        public static final int cameraVideoMaxDuration = 204;
        @AttrRes
        public static final int cameraVideoMaxSize = 205;
        @AttrRes
        public static final int cameraVideoSizeAspectRatio = 206;
        @AttrRes
        public static final int cameraVideoSizeBiggest = 207;
        @AttrRes
        public static final int cameraVideoSizeMaxArea = 208;
        @AttrRes
        public static final int cameraVideoSizeMaxHeight = 209;
        @AttrRes
        public static final int cameraVideoSizeMaxWidth = 210;
        @AttrRes
        public static final int cameraVideoSizeMinArea = 211;
        @AttrRes
        public static final int cameraVideoSizeMinHeight = 212;
        @AttrRes
        public static final int cameraVideoSizeMinWidth = 213;
        @AttrRes
        public static final int cameraVideoSizeSmallest = 214;
        @AttrRes
        public static final int cameraWhiteBalance = 215;
        @AttrRes
        public static final int cardBackgroundColor = 216;
        @AttrRes
        public static final int cardCornerRadius = 217;
        @AttrRes
        public static final int cardElevation = 218;
        @AttrRes
        public static final int cardForegroundColor = 219;
        @AttrRes
        public static final int cardMaxElevation = 220;
        @AttrRes
        public static final int cardPreventCornerOverlap = 221;
        @AttrRes
        public static final int cardUseCompatPadding = 222;
        @AttrRes
        public static final int cardViewStyle = 223;
        @AttrRes
        public static final int chainUseRtl = 224;
        @AttrRes
        public static final int checkboxStyle = 225;
        @AttrRes
        public static final int checkedButton = 226;
        @AttrRes
        public static final int checkedChip = 227;
        @AttrRes
        public static final int checkedIcon = 228;
        @AttrRes
        public static final int checkedIconEnabled = 229;
        @AttrRes
        public static final int checkedIconMargin = 230;
        @AttrRes
        public static final int checkedIconSize = 231;
        @AttrRes
        public static final int checkedIconTint = 232;
        @AttrRes
        public static final int checkedIconVisible = 233;
        @AttrRes
        public static final int checkedTextViewStyle = 234;
        @AttrRes
        public static final int chipBackgroundColor = 235;
        @AttrRes
        public static final int chipCornerRadius = 236;
        @AttrRes
        public static final int chipEndPadding = 237;
        @AttrRes
        public static final int chipGroupStyle = 238;
        @AttrRes
        public static final int chipIcon = 239;
        @AttrRes
        public static final int chipIconEnabled = 240;
        @AttrRes
        public static final int chipIconSize = 241;
        @AttrRes
        public static final int chipIconTint = 242;
        @AttrRes
        public static final int chipIconVisible = 243;
        @AttrRes
        public static final int chipMinHeight = 244;
        @AttrRes
        public static final int chipMinTouchTargetSize = 245;
        @AttrRes
        public static final int chipSpacing = 246;
        @AttrRes
        public static final int chipSpacingHorizontal = 247;
        @AttrRes
        public static final int chipSpacingVertical = 248;
        @AttrRes
        public static final int chipStandaloneStyle = 249;
        @AttrRes
        public static final int chipStartPadding = 250;
        @AttrRes
        public static final int chipStrokeColor = 251;
        @AttrRes
        public static final int chipStrokeWidth = 252;
        @AttrRes
        public static final int chipStyle = 253;
        @AttrRes
        public static final int chipSurfaceColor = 254;
        @AttrRes
        public static final int circleCrop = 255;
        @AttrRes
        public static final int circleRadius = 256;
        @AttrRes
        public static final int circularProgressIndicatorStyle = 257;
        @AttrRes
        public static final int clickAction = 258;
        @AttrRes
        public static final int clockFaceBackgroundColor = 259;
        @AttrRes
        public static final int clockHandColor = 260;
        @AttrRes
        public static final int clockIcon = 261;
        @AttrRes
        public static final int clockNumberTextColor = 262;
        @AttrRes
        public static final int closeIcon = 263;
        @AttrRes
        public static final int closeIconEnabled = 264;
        @AttrRes
        public static final int closeIconEndPadding = 265;
        @AttrRes
        public static final int closeIconSize = 266;
        @AttrRes
        public static final int closeIconStartPadding = 267;
        @AttrRes
        public static final int closeIconTint = 268;
        @AttrRes
        public static final int closeIconVisible = 269;
        @AttrRes
        public static final int closeItemLayout = 270;
        @AttrRes
        public static final int collapseContentDescription = 271;
        @AttrRes
        public static final int collapseIcon = 272;
        @AttrRes
        public static final int collapsedSize = 273;
        @AttrRes
        public static final int collapsedTitleGravity = 274;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 275;
        @AttrRes
        public static final int collapsingToolbarLayoutStyle = 276;
        @AttrRes
        public static final int color = 277;
        @AttrRes
        public static final int colorAccent = 278;
        @AttrRes
        public static final int colorBackgroundFloating = 279;
        @AttrRes
        public static final int colorButtonNormal = 280;
        @AttrRes
        public static final int colorControlActivated = 281;
        @AttrRes
        public static final int colorControlHighlight = 282;
        @AttrRes
        public static final int colorControlNormal = 283;
        @AttrRes
        public static final int colorError = 284;
        @AttrRes
        public static final int colorOnBackground = 285;
        @AttrRes
        public static final int colorOnError = 286;
        @AttrRes
        public static final int colorOnPrimary = 287;
        @AttrRes
        public static final int colorOnPrimarySurface = 288;
        @AttrRes
        public static final int colorOnSecondary = 289;
        @AttrRes
        public static final int colorOnSurface = 290;
        @AttrRes
        public static final int colorPrimary = 291;
        @AttrRes
        public static final int colorPrimaryDark = 292;
        @AttrRes
        public static final int colorPrimarySurface = 293;
        @AttrRes
        public static final int colorPrimaryVariant = 294;
        @AttrRes
        public static final int colorScheme = 295;
        @AttrRes
        public static final int colorSecondary = 296;
        @AttrRes
        public static final int colorSecondaryVariant = 297;
        @AttrRes
        public static final int colorSurface = 298;
        @AttrRes
        public static final int colorSwitchThumbNormal = 299;
        @AttrRes
        public static final int commitIcon = 300;
        @AttrRes
        public static final int constraintSet = 301;
        @AttrRes
        public static final int constraintSetEnd = 302;
        @AttrRes
        public static final int constraintSetStart = 303;
        /**
         * The underscore sorts after upper-case letters and before lower-case ones. So
         * constraintSetStart (303) comes before constraint_referenced_ids (304) and
         * constraint_referenced_tags (305), and those come before constraints (306).
         */
        @AttrRes
        public static final int constraint_referenced_ids = 304;
        @AttrRes
        public static final int constraint_referenced_tags = 305;
        @AttrRes
        public static final int constraints = 306;
        @AttrRes
        public static final int content = 307;
        @AttrRes
        public static final int contentDescription = 308;
        @AttrRes
        public static final int contentInsetEnd = 309;
        @AttrRes
        public static final int contentInsetEndWithActions = 310;
        @AttrRes
        public static final int contentInsetLeft = 311;
        @AttrRes
        public static final int contentInsetRight = 312;
        @AttrRes
        public static final int contentInsetStart = 313;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 314;
        @AttrRes
        public static final int contentPadding = 315;
        @AttrRes
        public static final int contentPaddingBottom = 316;
        @AttrRes
        public static final int contentPaddingEnd = 317;
        @AttrRes
        public static final int contentPaddingLeft = 318;
        @AttrRes
        public static final int contentPaddingRight = 319;
        @AttrRes
        public static final int contentPaddingStart = 320;
        @AttrRes
        public static final int contentPaddingTop = 321;
        @AttrRes
        public static final int contentScrim = 322;
        @AttrRes
        public static final int contrast = 323;
        @AttrRes
        public static final int controlBackground = 324;
        @AttrRes
        public static final int coordinatorLayoutStyle = 325;
        @AttrRes
        public static final int cornerFamily = 326;
        @AttrRes
        public static final int cornerFamilyBottomLeft = 327;
        @AttrRes
        public static final int cornerFamilyBottomRight = 328;
        @AttrRes
        public static final int cornerFamilyTopLeft = 329;
        @AttrRes
        public static final int cornerFamilyTopRight = 330;
        @AttrRes
        public static final int cornerRadius = 331;
        @AttrRes
        public static final int cornerSize = 332;
        @AttrRes
        public static final int cornerSizeBottomLeft = 333;
        @AttrRes
        public static final int cornerSizeBottomRight = 334;
        @AttrRes
        public static final int cornerSizeTopLeft = 335;
        @AttrRes
        public static final int cornerSizeTopRight = 336;
        @AttrRes
        public static final int counterEnabled = 337;
        @AttrRes
        public static final int counterMaxLength = 338;
        @AttrRes
        public static final int counterOverflowTextAppearance = 339;
        @AttrRes
        public static final int counterOverflowTextColor = 340;
        @AttrRes
        public static final int counterTextAppearance = 341;
        @AttrRes
        public static final int counterTextColor = 342;
        @AttrRes
        public static final int crossfade = 343;
        @AttrRes
        public static final int currentState = 344;
        @AttrRes
        public static final int curveFit = 345;
        @AttrRes
        public static final int customBoolean = 346;
        @AttrRes
        public static final int customColorDrawableValue = 347;
        @AttrRes
        public static final int customColorValue = 348;
        @AttrRes
        public static final int customDimension = 349;
        @AttrRes
        public static final int customFloatValue = 350;
        @AttrRes
        public static final int customIntegerValue = 351;
        @AttrRes
        public static final int customNavigationLayout = 352;
        @AttrRes
        public static final int customPixelDimension = 353;
        @AttrRes
        public static final int customStringValue = 354;
        @AttrRes
        public static final int dayInvalidStyle = 355;
        @AttrRes
        public static final int daySelectedStyle = 356;
        @AttrRes
        public static final int dayStyle = 357;
        @AttrRes
        public static final int dayTodayStyle = 358;
        @AttrRes
        public static final int defaultDuration = 359;
        @AttrRes
        public static final int defaultQueryHint = 360;
        @AttrRes
        public static final int defaultState = 361;
        @AttrRes
        public static final int deltaPolarAngle = 362;
        @AttrRes
        public static final int deltaPolarRadius = 363;
        @AttrRes
        public static final int deriveConstraintsFrom = 364;
        @AttrRes
        public static final int dialogCornerRadius = 365;
        @AttrRes
        public static final int dialogPreferredPadding = 366;
        @AttrRes
        public static final int dialogTheme = 367;
        @AttrRes
        public static final int disappearedScale = 368;
        @AttrRes
        public static final int displayOptions = 369;
        @AttrRes
        public static final int divider = 370;
        @AttrRes
        public static final int dividerHorizontal = 371;
        @AttrRes
        public static final int dividerPadding = 372;
        @AttrRes
        public static final int dividerVertical = 373;
        @AttrRes
        public static final int dragDirection = 374;
        @AttrRes
        public static final int dragScale = 375;
        @AttrRes
        public static final int dragThreshold = 376;
        @AttrRes
        public static final int drawPath = 377;
        /**
         * Last attribute entry; 378 is the highest attribute value in this class. The next table
         * starts at 1004. Adding attributes past this point keeps them below 1004 unless more than
         * 625 are added.
         */
        @AttrRes
        public static final int drawableBottomCompat = 378;
    }

    /**
     * Boolean constants, numbered 1004 to 1007 with no gaps. The range does not overlap the
     * attribute numbers (39 to 378). Among these two tables, a value therefore matches at most one
     * constant.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1004;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1005;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1006;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1007;
    }
}
