package com.ixrevan.sns.core;

import androidx.annotation.StyleRes;

/**
 * Holds style resource numbers as compile-time int constants. Code that reads one gets the number
 * copied in when that code is compiled, so changing a value here has no effect on callers until
 * they are compiled again.
 */
public final class R2 {

    /**
     * The 140 numbers in this class run from 3322 to 3461 with no gaps and no repeats. Because
     * each is distinct and constant, they can serve as case labels in one switch without clashing.
     */
    public static final class style {

        @StyleRes public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3322;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar = 3323;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3324;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3325;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3326;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3327;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3328;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3329;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 3330;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3331;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3332;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3333;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3334;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3335;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3336;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3337;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3338;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 3339;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 3340;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3341;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 3342;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3343;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3344;
        @StyleRes public static final int Widget_MaterialComponents_NavigationView = 3345;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu = 3346;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3347;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3348;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3349;
        @StyleRes public static final int Widget_MaterialComponents_ProgressIndicator = 3350;
        @StyleRes public static final int Widget_MaterialComponents_ShapeableImageView = 3351;
        @StyleRes public static final int Widget_MaterialComponents_Slider = 3352;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar = 3353;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3354;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar_TextView = 3355;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout = 3356;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 3357;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3358;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3359;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3360;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3361;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3362;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3363;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3364;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3365;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3366;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3367;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3368;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3369;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3370;
        @StyleRes public static final int Widget_MaterialComponents_TextView = 3371;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker = 3372;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Button = 3373;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Clock = 3374;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display = 3375;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 3376;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton = 3377;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 3378;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 3379;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 3380;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3381;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 3382;
        @StyleRes public static final int Widget_MaterialComponents_Tooltip = 3383;

        /**
         * The SNS fields below are grouped by screen, so the numbers jump. For example, Initial
         * starts at 3423 while the next two fields are 3384 and 3385.
         */
        @StyleRes public static final int Widget_SNSScreen_Initial_Action_Continue = 3423;
        @StyleRes public static final int Widget_SNSScreen_Initial_Footer = 3424;
        @StyleRes public static final int Widget_SNSScreen_Initial_Subtitle = 3425;
        @StyleRes public static final int Widget_SNSScreen_Initial_Title = 3426;

        @StyleRes public static final int Widget_SNSScreen_Pending_Action_Continue = 3427;
        @StyleRes public static final int Widget_SNSScreen_Pending_Footer = 3428;
        @StyleRes public static final int Widget_SNSScreen_Pending_Subtitle = 3429;
        @StyleRes public static final int Widget_SNSScreen_Pending_Title = 3430;
        /**
         * 3384 comes before 3385 because "BottomSheetDialog" sorts ahead of "BottomSheet_Modal":
         * the letter D precedes the underscore in character order.
         */
        @StyleRes public static final int Widget_SNSBottomSheetDialog = 3384;
        @StyleRes public static final int Widget_SNSBottomSheet_Modal = 3385;

        @StyleRes public static final int Widget_SNSButton = 3386;
        @StyleRes public static final int Widget_SNSButton_Image = 3387;
        @StyleRes public static final int Widget_SNSButton_Image_ActionBar = 3388;
        @StyleRes public static final int Widget_SNSButton_Outlined = 3389;
        @StyleRes public static final int Widget_SNSButton_Text = 3390;

        /**
         * 3460 sits near the top of the range because "SNSTextView" sorts after every "SNSScreen_"
         * name, the final W-named Warning styles included.
         */
        @StyleRes public static final int Widget_SNSTextView = 3460;

        /**
         * The Network group (3408–3410) is listed before Common (3402–3404) and General
         * (3405–3407), but its numbers are higher because "Network" sorts last of the three.
         */
        @StyleRes public static final int Widget_SNSScreen_Error_Network_Action_Retry = 3408;
        @StyleRes public static final int Widget_SNSScreen_Error_Network_Subtitle = 3409;
        @StyleRes public static final int Widget_SNSScreen_Error_Network_Title = 3410;

        @StyleRes public static final int Widget_SNSScreen_Error_Common_Action_Retry = 3402;
        @StyleRes public static final int Widget_SNSScreen_Error_Common_Subtitle = 3403;
        @StyleRes public static final int Widget_SNSScreen_Error_Common_Title = 3404;

        @StyleRes public static final int Widget_SNSScreen_Error_General_Action_Retry = 3405;
        @StyleRes public static final int Widget_SNSScreen_Error_General_Subtitle = 3406;
        @StyleRes public static final int Widget_SNSScreen_Error_General_Title = 3407;

        @StyleRes public static final int Widget_SNSScreen_General_Footer = 3417;
        @StyleRes public static final int Widget_SNSScreen_General_Subtitle = 3420;
        @StyleRes public static final int Widget_SNSScreen_General_Title = 3421;

        /**
         * Subtitle (3431) is listed after Upload and Take_Another but has the lowest number in
         * this group, because the numbers follow the alphabetical order of the final name part.
         */
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Upload = 3434;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Take_Another = 3432;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Subtitle = 3431;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Title = 3433;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Warning = 3435;

        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Upload = 3439;
        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Take_Another = 3437;
        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Subtitle = 3436;
        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Title = 3438;

        /**
         * Document (3446) sits between the Country pair and Footer in number, although it is
         * listed last in this group.
         */
        @StyleRes public static final int Widget_SNSScreen_Selector_Country_Editor = 3444;
        @StyleRes public static final int Widget_SNSScreen_Selector_Country_Label = 3445;
        @StyleRes public static final int Widget_SNSScreen_Selector_Footer = 3447;
        @StyleRes public static final int Widget_SNSScreen_Selector_Subtitle = 3448;
        @StyleRes public static final int Widget_SNSScreen_Selector_Title = 3449;
        @StyleRes public static final int Widget_SNSScreen_Selector_Document = 3446;

        @StyleRes public static final int Widget_SNSScreen_Helper_Text = 3422;
        /**
         * Title (3459) is numbered after Text (3458) because "Text" sorts before "Title".
         */
        @StyleRes public static final int Widget_SNSScreen_Warning_Title = 3459;
        @StyleRes public static final int Widget_SNSScreen_Warning_Text = 3458;

        /**
         * "ButtonBar" (3394) sorts ahead of "Button_Negative" (3395) because the capital B
         * precedes the underscore. The three buttons then follow as Negative, Neutral, Positive.
         */
        @StyleRes public static final int Widget_SNSMaterialDialogAlert = 3392;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_ButtonBar = 3394;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Button_Neutral = 3396;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Button_Negative = 3395;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Button_Positive = 3397;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Title_Text = 3398;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Body_Text = 3393;


        /**
         * The Support styles are listed in reverse number order, with 3457 first and 3454 last.
         */
        @StyleRes public static final int Widget_SNSScreen_Support_Title = 3457;
        @StyleRes public static final int Widget_SNSScreen_Support_Subtitle = 3456;
        @StyleRes public static final int Widget_SNSScreen_Support_Email_Title = 3455;
        @StyleRes public static final int Widget_SNSScreen_Support_Email_Subtitle = 3454;

        @StyleRes public static final int Widget_SNSRadioButton = 3401;

        @StyleRes public static final int Widget_SNSScreen_Reject_Comment = 3440;
        @StyleRes public static final int Widget_SNSScreen_Reject_Footer = 3441;
        @StyleRes public static final int Widget_SNSScreen_Reject_Subtitle = 3442;
        @StyleRes public static final int Widget_SNSScreen_Reject_Title = 3443;

        /**
         * Message (3399) has a lower number than Root (3400) even though Root is listed first.
         */
        @StyleRes public static final int Widget_SNSOverlay_Progress_Root = 3400;
        @StyleRes public static final int Widget_SNSOverlay_Progress_Message = 3399;

        /**
         * General_Item (3418) falls between the General_Footer (3417) and General_Powered (3419)
         * numbers, although it is listed far from them.
         */
        @StyleRes public static final int Widget_SNSScreen_General_Item = 3418;

        @StyleRes public static final int Widget_SNSScreen_General_Action_Continue = 3411;
        @StyleRes public static final int Widget_SNSScreen_General_Action_Retry = 3412;

        @StyleRes public static final int Widget_SNSScreen_General_EditLabel = 3415;
        @StyleRes public static final int Widget_SNSScreen_General_EditValue = 3416;

        @StyleRes public static final int Widget_SNSScreen_General_Comment = 3413;

        @StyleRes public static final int Widget_SNSMaterialCalendar = 3391;

        @StyleRes public static final int Widget_SNSScreen_General_Powered = 3419;
        @StyleRes public static final int Widget_SNSScreen_General_Dialog_Text = 3414;

        @StyleRes public static final int Widget_SNSScreen_Submitting_Action_Continue = 3450;
        @StyleRes public static final int Widget_SNSScreen_Submitting_Footer = 3451;
        @StyleRes public static final int Widget_SNSScreen_Submitting_Subtitle = 3452;
        @StyleRes public static final int Widget_SNSScreen_Submitting_Title = 3453;

        /**
         * This constant holds the highest number in the class. "Support" sorts after "SNS" because
         * a lowercase u follows a capital N.
         */
        @StyleRes public static final int Widget_Support_CoordinatorLayout = 3461;

    }

}
