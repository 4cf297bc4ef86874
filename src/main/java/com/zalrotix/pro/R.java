package com.zalrotix.pro;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}

        public static int arc_enter = 0x7f04000c;
        public static int arc_exit = 0x7f04000d;
        public static int fade_in = 0x7f04001e;
        public static int fade_out = 0x7f04001f;
        public static int slide_down = 0x7f040034;
        public static int slide_in_bottom = 0x7f040035;
        public static int slide_in_left = 0x7f040036;
        public static int slide_in_right = 0x7f040037;
        public static int slide_in_top = 0x7f040038;
        public static int slide_out_bottom = 0x7f040039;
        public static int slide_out_left = 0x7f04003a;
        public static int slide_out_right = 0x7f04003b;
        public static int slide_out_top = 0x7f04003c;
        public static int slide_up = 0x7f04003d;
    }
    public static final class animator {
        private animator() {}

        public static int arc_enter = 0x7f020000;
        public static int arc_exit = 0x7f020001;
        public static int fade_in = 0x7f020005;
        public static int fade_out = 0x7f020006;
        public static int path_animation = 0x7f02002a;
    }
    public static final class array {
        private array() {}

        public static int add_new_app = 0x7f030000;
        public static int language_list = 0x7f030001;

        public static int list_popup_window_content = 0x7f030002;
        public static int list_popup_window_content_owned = 0x7f030003;
    }
    public static final class attr {
        private attr() {}

        public static int bottomLeftRadius = 0x7f01007f;
        public static int bottomRightRadius = 0x7f010081;
        public static int cornerRadius = 0x7f01015c;
        public static int custom_attribute = 0x7f010177;
        public static int hasShadow = 0x7f010232;
        public static int isRounded = 0x7f010267;
        public static int listPopupWindowStyleLanguage = 0x7f0102e9;
        public static int topLeftRadius = 0x7f0104fa;
        public static int topRightRadius = 0x7f0104fb;
    }
    public static final class color {
        private color() {}

        public static int black = 0x7f060021;
        public static int custom_background_dark = 0x7f06003f;
        public static int custom_button_background = 0x7f060040;
        public static int ic_launcher_background = 0x7f060071;
        public static int lite_background = 0x7f060072;
        public static int md_theme_background = 0x7f0602ca;
        public static int md_theme_background_highContrast = 0x7f0602cb;
        public static int md_theme_background_mediumContrast = 0x7f0602cc;
        public static int md_theme_error = 0x7f0602cd;
        public static int md_theme_errorContainer = 0x7f0602ce;
        public static int md_theme_errorContainer_highContrast = 0x7f0602cf;
        public static int md_theme_errorContainer_mediumContrast = 0x7f0602d0;
        public static int md_theme_error_highContrast = 0x7f0602d1;
        public static int md_theme_error_mediumContrast = 0x7f0602d2;
        public static int md_theme_inverseOnSurface = 0x7f0602d3;
        public static int md_theme_inverseOnSurface_highContrast = 0x7f0602d4;
        public static int md_theme_inverseOnSurface_mediumContrast = 0x7f0602d5;
        public static int md_theme_inversePrimary = 0x7f0602d6;
        public static int md_theme_inversePrimary_highContrast = 0x7f0602d7;
        public static int md_theme_inversePrimary_mediumContrast = 0x7f0602d8;
        public static int md_theme_inverseSurface = 0x7f0602d9;
        public static int md_theme_inverseSurface_highContrast = 0x7f0602da;
        public static int md_theme_inverseSurface_mediumContrast = 0x7f0602db;
        public static int md_theme_onBackground = 0x7f0602dc;
        public static int md_theme_onBackground_highContrast = 0x7f0602dd;
        public static int md_theme_onBackground_mediumContrast = 0x7f0602de;
        public static int md_theme_onError = 0x7f0602df;
        public static int md_theme_onErrorContainer = 0x7f0602e0;
        public static int md_theme_onErrorContainer_highContrast = 0x7f0602e1;
        public static int md_theme_onErrorContainer_mediumContrast = 0x7f0602e2;
        public static int md_theme_onError_highContrast = 0x7f0602e3;
        public static int md_theme_onError_mediumContrast = 0x7f0602e4;
        public static int md_theme_onPrimary = 0x7f0602e5;
        public static int md_theme_onPrimaryContainer = 0x7f0602e6;
        public static int md_theme_onPrimaryContainer_highContrast = 0x7f0602e7;
        public static int md_theme_onPrimaryContainer_mediumContrast = 0x7f0602e8;
        public static int md_theme_onPrimaryFixed = 0x7f0602e9;
        public static int md_theme_onPrimaryFixedVariant = 0x7f0602ea;
        public static int md_theme_onPrimaryFixedVariant_highContrast = 0x7f0602eb;
        public static int md_theme_onPrimaryFixedVariant_mediumContrast = 0x7f0602ec;
        public static int md_theme_onPrimaryFixed_highContrast = 0x7f0602ed;
        public static int md_theme_onPrimaryFixed_mediumContrast = 0x7f0602ee;
        public static int md_theme_onPrimary_highContrast = 0x7f0602ef;
        public static int md_theme_onPrimary_mediumContrast = 0x7f0602f0;
        public static int md_theme_onSecondary = 0x7f0602f1;
        public static int md_theme_onSecondaryContainer = 0x7f0602f2;
        public static int md_theme_onSecondaryContainer_highContrast = 0x7f0602f3;
        public static int md_theme_onSecondaryContainer_mediumContrast = 0x7f0602f4;
        public static int md_theme_onSecondaryFixed = 0x7f0602f5;
        public static int md_theme_onSecondaryFixedVariant = 0x7f0602f6;
        public static int md_theme_onSecondaryFixedVariant_highContrast = 0x7f0602f7;
        public static int md_theme_onSecondaryFixedVariant_mediumContrast = 0x7f0602f8;
        public static int md_theme_onSecondaryFixed_highContrast = 0x7f0602f9;
        public static int md_theme_onSecondaryFixed_mediumContrast = 0x7f0602fa;
        public static int md_theme_onSecondary_highContrast = 0x7f0602fb;
        public static int md_theme_onSecondary_mediumContrast = 0x7f0602fc;
        public static int md_theme_onSurface = 0x7f0602fd;
        public static int md_theme_onSurfaceVariant = 0x7f0602fe;
        public static int md_theme_onSurfaceVariant_highContrast = 0x7f0602ff;
        public static int md_theme_onSurfaceVariant_mediumContrast = 0x7f060300;
        public static int md_theme_onSurface_highContrast = 0x7f060301;
        public static int md_theme_onSurface_mediumContrast = 0x7f060302;
        public static int md_theme_onTertiary = 0x7f060303;
        public static int md_theme_onTertiaryContainer = 0x7f060304;
        public static int md_theme_onTertiaryContainer_highContrast = 0x7f060305;
        public static int md_theme_onTertiaryContainer_mediumContrast = 0x7f060306;
        public static int md_theme_onTertiaryFixed = 0x7f060307;
        public static int md_theme_onTertiaryFixedVariant = 0x7f060308;
        public static int md_theme_onTertiaryFixedVariant_highContrast = 0x7f060309;
        public static int md_theme_onTertiaryFixedVariant_mediumContrast = 0x7f06030a;
        public static int md_theme_onTertiaryFixed_highContrast = 0x7f06030b;
        public static int md_theme_onTertiaryFixed_mediumContrast = 0x7f06030c;
        public static int md_theme_onTertiary_highContrast = 0x7f06030d;
        public static int md_theme_onTertiary_mediumContrast = 0x7f06030e;
        public static int md_theme_outline = 0x7f06030f;
        public static int md_theme_outlineVariant = 0x7f060310;
        public static int md_theme_outlineVariant_highContrast = 0x7f060311;
        public static int md_theme_outlineVariant_mediumContrast = 0x7f060312;
        public static int md_theme_outline_highContrast = 0x7f060313;
        public static int md_theme_outline_mediumContrast = 0x7f060314;
        public static int md_theme_primary = 0x7f060315;
        public static int md_theme_primaryContainer = 0x7f060316;
        public static int md_theme_primaryContainer_highContrast = 0x7f060317;
        public static int md_theme_primaryContainer_mediumContrast = 0x7f060318;
        public static int md_theme_primaryFixed = 0x7f060319;
        public static int md_theme_primaryFixedDim = 0x7f06031a;
        public static int md_theme_primaryFixedDim_highContrast = 0x7f06031b;
        public static int md_theme_primaryFixedDim_mediumContrast = 0x7f06031c;
        public static int md_theme_primaryFixed_highContrast = 0x7f06031d;
        public static int md_theme_primaryFixed_mediumContrast = 0x7f06031e;
        public static int md_theme_primary_highContrast = 0x7f06031f;
        public static int md_theme_primary_mediumContrast = 0x7f060320;
        public static int md_theme_scrim = 0x7f060321;
        public static int md_theme_scrim_highContrast = 0x7f060322;
        public static int md_theme_scrim_mediumContrast = 0x7f060323;
        public static int md_theme_secondary = 0x7f060324;
        public static int md_theme_secondaryContainer = 0x7f060325;
        public static int md_theme_secondaryContainer_highContrast = 0x7f060326;
        public static int md_theme_secondaryContainer_mediumContrast = 0x7f060327;
        public static int md_theme_secondaryFixed = 0x7f060328;
        public static int md_theme_secondaryFixedDim = 0x7f060329;
        public static int md_theme_secondaryFixedDim_highContrast = 0x7f06032a;
        public static int md_theme_secondaryFixedDim_mediumContrast = 0x7f06032b;
        public static int md_theme_secondaryFixed_highContrast = 0x7f06032c;
        public static int md_theme_secondaryFixed_mediumContrast = 0x7f06032d;
        public static int md_theme_secondary_highContrast = 0x7f06032e;
        public static int md_theme_secondary_mediumContrast = 0x7f06032f;
        public static int md_theme_surface = 0x7f060330;
        public static int md_theme_surfaceBright = 0x7f060331;
        public static int md_theme_surfaceBright_highContrast = 0x7f060332;
        public static int md_theme_surfaceBright_mediumContrast = 0x7f060333;
        public static int md_theme_surfaceContainer = 0x7f060334;
        public static int md_theme_surfaceContainerHigh = 0x7f060335;
        public static int md_theme_surfaceContainerHigh_highContrast = 0x7f060336;
        public static int md_theme_surfaceContainerHigh_mediumContrast = 0x7f060337;
        public static int md_theme_surfaceContainerHighest = 0x7f060338;
        public static int md_theme_surfaceContainerHighest_highContrast = 0x7f060339;
        public static int md_theme_surfaceContainerHighest_mediumContrast = 0x7f06033a;
        public static int md_theme_surfaceContainerLow = 0x7f06033b;
        public static int md_theme_surfaceContainerLow_highContrast = 0x7f06033c;
        public static int md_theme_surfaceContainerLow_mediumContrast = 0x7f06033d;
        public static int md_theme_surfaceContainerLowest = 0x7f06033e;
        public static int md_theme_surfaceContainerLowest_highContrast = 0x7f06033f;
        public static int md_theme_surfaceContainerLowest_mediumContrast = 0x7f060340;
        public static int md_theme_surfaceContainer_highContrast = 0x7f060341;
        public static int md_theme_surfaceContainer_mediumContrast = 0x7f060342;
        public static int md_theme_surfaceDim = 0x7f060343;
        public static int md_theme_surfaceDim_highContrast = 0x7f060344;
        public static int md_theme_surfaceDim_mediumContrast = 0x7f060345;
        public static int md_theme_surfaceVariant = 0x7f060346;
        public static int md_theme_surfaceVariant_highContrast = 0x7f060347;
        public static int md_theme_surfaceVariant_mediumContrast = 0x7f060348;
        public static int md_theme_surface_highContrast = 0x7f060349;
        public static int md_theme_surface_mediumContrast = 0x7f06034a;
        public static int md_theme_tertiary = 0x7f06034b;
        public static int md_theme_tertiaryContainer = 0x7f06034c;
        public static int md_theme_tertiaryContainer_highContrast = 0x7f06034d;
        public static int md_theme_tertiaryContainer_mediumContrast = 0x7f06034e;
        public static int md_theme_tertiaryFixed = 0x7f06034f;
        public static int md_theme_tertiaryFixedDim = 0x7f060350;
        public static int md_theme_tertiaryFixedDim_highContrast = 0x7f060351;
        public static int md_theme_tertiaryFixedDim_mediumContrast = 0x7f060352;
        public static int md_theme_tertiaryFixed_highContrast = 0x7f060353;
        public static int md_theme_tertiaryFixed_mediumContrast = 0x7f060354;
        public static int md_theme_tertiary_highContrast = 0x7f060355;
        public static int md_theme_tertiary_mediumContrast = 0x7f060356;
        public static int primary = 0x7f060390;
        public static int transparent = 0x7f0603a7;
        public static int white = 0x7f0603a8;
    }
    public static final class dimen {
        private dimen() {}

        public static int fab_margin = 0x7f070092;
        public static int first_item_right = 0x7f070096;
        public static int last_item_right = 0x7f0700a1;
        public static int other_items_left = 0x7f070320;
        public static int other_items_right = 0x7f070321;
        public static int snap_margin = 0x7f070323;
        public static int snap_margin_30 = 0x7f070324;
    }
    public static final class drawable {
        private drawable() {}

        public static int achievement_loading = 0x7f08007e;
        public static int add_apps_menu = 0x7f08007f;
        public static int add_menu_list = 0x7f080080;
        public static int add_selector = 0x7f080081;
        public static int animation = 0x7f080082;
        public static int app_icon_shape = 0x7f080083;
        public static int app_logo_svg = 0x7f080084;
        public static int appdaddy_icon_small = 0x7f080085;
        public static int apps_menu = 0x7f080086;
        public static int apps_selector = 0x7f080087;
        public static int ar = 0x7f080088;
        public static int arrow_tooltip = 0x7f080089;
        public static int arrow_tooltip_bottom = 0x7f08008a;
        public static int asset_store_cover = 0x7f08008b;
        public static int attach_file = 0x7f08008c;
        public static int available = 0x7f08008d;
        public static int back_arrow = 0x7f080090;
        public static int back_icon = 0x7f080091;
        public static int blur_background = 0x7f080092;
        public static int canva = 0x7f08009b;
        public static int canva_background = 0x7f08009c;
        public static int chip_background = 0x7f08009d;
        public static int chip_background_square = 0x7f08009e;
        public static int circle = 0x7f08009f;
        public static int circle_stroke = 0x7f0800a0;
        public static int close = 0x7f0800a1;
        public static int close_icon = 0x7f0800a2;
        public static int close_icon_dark = 0x7f0800a3;
        public static int close_red = 0x7f0800a4;
        public static int completed_app_icon_shape = 0x7f0800ba;
        public static int contact_menu_list = 0x7f0800bb;
        public static int copy_icon = 0x7f0800bc;
        public static int cover = 0x7f0800bd;
        public static int credits_icon = 0x7f0800be;
        public static int credits_icon_small = 0x7f0800bf;
        public static int cross_icon = 0x7f0800c0;
        public static int de = 0x7f0800c1;
        public static int default_day = 0x7f0800c2;
        public static int dialog_background = 0x7f0800c8;
        public static int discord = 0x7f0800c9;
        public static int done_apps_loading = 0x7f0800ca;
        public static int dots = 0x7f0800cb;
        public static int en = 0x7f0800cc;
        public static int es = 0x7f0800cd;
        public static int fade_bottom = 0x7f0800ce;
        public static int fade_bottom_gradient = 0x7f0800cf;
        public static int fade_bottom_gradient_left = 0x7f0800d0;
        public static int fade_bottom_navigation = 0x7f0800d1;
        public static int fade_bottom_transparant = 0x7f0800d2;
        public static int fade_bottom_transparant_dark = 0x7f0800d3;
        public static int fade_top_transparant = 0x7f0800d4;
        public static int fake_blur = 0x7f0800d5;
        public static int flare = 0x7f0800d6;
        public static int fr = 0x7f0800d7;
        public static int glass_background = 0x7f0800d8;
        public static int glass_background_black = 0x7f0800d9;
        public static int gradient_achievement_progress = 0x7f0800dc;
        public static int gradient_seekbar_comment = 0x7f0800dd;
        public static int gradient_seekbar_green = 0x7f0800de;
        public static int gradient_seekbar_progress = 0x7f0800df;
        public static int gradient_seekbar_red = 0x7f0800e0;
        public static int gradient_seekbar_yellow = 0x7f0800e1;
        public static int hi = 0x7f0800e2;
        public static int home_menu = 0x7f0800e3;
        public static int home_selector = 0x7f0800e4;
        public static int horizontal_shim = 0x7f0800e5;
        public static int how_to_use_menu_list = 0x7f0800e6;
        public static int ic_launcher_background = 0x7f0800f1;
        public static int ic_launcher_foreground = 0x7f0800f2;
        public static int id = 0x7f0800ff;
        public static int insta = 0x7f080101;
        public static int it = 0x7f080102;
        public static int item_not_found = 0x7f080103;
        public static int ja = 0x7f080104;
        public static int ko = 0x7f080105;
        public static int like = 0x7f080106;
        public static int liked = 0x7f080107;
        public static int linkedin = 0x7f080108;
        public static int logo_app_daddy = 0x7f080109;
        public static int logout_menu_list = 0x7f08010a;
        public static int market_icon = 0x7f080116;
        public static int medium = 0x7f080121;
        public static int my_apps_menu_list = 0x7f080147;
        public static int my_assets_menu_list = 0x7f080148;
        public static int next_icon = 0x7f08014a;
        public static int not_available = 0x7f08014b;
        public static int notify = 0x7f080158;
        public static int open_link = 0x7f08015a;
        public static int paid = 0x7f08015b;
        public static int pdf_icon = 0x7f08015c;
        public static int pl = 0x7f08015d;
        public static int profile_menu = 0x7f08015e;
        public static int profile_selector = 0x7f08015f;
        public static int pt = 0x7f080160;

        public static int rectangle = 0x7f080161;
        public static int reddit = 0x7f080162;
        public static int remainder = 0x7f080163;
        public static int report = 0x7f080164;
        public static int rounded_blue_small = 0x7f080165;
        public static int rounded_button = 0x7f080166;
        public static int rounded_grey = 0x7f080167;
        public static int rounded_grey_background = 0x7f080168;
        public static int rounded_grey_bottom = 0x7f080169;
        public static int rounded_grey_content = 0x7f08016a;
        public static int rounded_grey_end = 0x7f08016b;
        public static int rounded_grey_small = 0x7f08016c;
        public static int rounded_grey_small_blue = 0x7f08016d;
        public static int rounded_grey_small_dark = 0x7f08016e;
        public static int rounded_grey_small_red = 0x7f08016f;
        public static int rounded_grey_top = 0x7f080170;
        public static int rounded_grey_top_more = 0x7f080171;
        public static int rounded_grey_top_small = 0x7f080172;
        public static int rounded_popup_background = 0x7f080173;
        public static int rounded_popup_background_language = 0x7f080174;
        public static int rounded_top_grey = 0x7f080175;
        public static int search_background = 0x7f080176;
        public static int search_icon = 0x7f080177;
        public static int search_menu = 0x7f080178;
        public static int search_selector = 0x7f080179;
        public static int selected_apps_menu = 0x7f08017a;
        public static int selected_home_menu = 0x7f08017b;
        public static int selected_market_menu = 0x7f08017c;
        public static int selected_profile_menu = 0x7f08017d;
        public static int selected_search_menu = 0x7f08017e;
        public static int send = 0x7f08017f;
        public static int shim_assets = 0x7f080180;
        public static int shim_assets_full = 0x7f080181;
        public static int th = 0x7f080183;
        public static int tick = 0x7f080184;
        public static int tooltip_background = 0x7f080185;
        public static int top_player_background = 0x7f080188;
        public static int tr = 0x7f080189;
        public static int trending = 0x7f08018a;
        public static int upload = 0x7f08018b;
        public static int upload_screenshot = 0x7f08018c;
        public static int verified = 0x7f08018d;
        public static int vertical_shim = 0x7f08018e;
        public static int vi = 0x7f08018f;
        public static int warning = 0x7f080190;
        public static int youtube = 0x7f080191;
        public static int youtube_big = 0x7f080192;
        public static int zh = 0x7f080193;
    }
    public static final class font {
        private font() {}

        public static int sf_bold = 0x7f090000;
        public static int sf_light = 0x7f090001;
        public static int sf_medium = 0x7f090002;
        public static int sf_regular = 0x7f090003;
    }
    public static final class id {
        private id() {}

        public static int ProgressSupport = 0x7f0a0007;
        public static int achievementIcon = 0x7f0a0032;
        public static int achievementLay = 0x7f0a0033;
        public static int achievementName = 0x7f0a0034;
        public static int achievements = 0x7f0a0035;
        public static int achievementsText = 0x7f0a0036;
        public static int action_myApps2_to_buyCredits2 = 0x7f0a004a;
        public static int action_myApps2_to_uploadApp = 0x7f0a004b;
        public static int action_myAssets_to_assetsStore2 = 0x7f0a004c;
        public static int action_uploadApp_to_buyCredits2 = 0x7f0a004e;
        public static int addApp = 0x7f0a0052;
        public static int addAppButton = 0x7f0a0053;
        public static int addAppIcon = 0x7f0a0054;
        public static int addAppInfo = 0x7f0a0055;
        public static int addAppItem = 0x7f0a0056;
        public static int addAppItemMenu = 0x7f0a0057;
        public static int addCommentTitle = 0x7f0a0058;
        public static int alignmentLayout = 0x7f0a005d;
        public static int allInOneComboBuy = 0x7f0a005f;
        public static int alreadyHaveAcc = 0x7f0a0061;
        public static int amountFee = 0x7f0a0063;
        public static int animLoader = 0x7f0a0065;
        public static int appHeading = 0x7f0a006a;
        public static int appIcon = 0x7f0a006b;
        public static int appIconLayout = 0x7f0a006c;
        public static int appIconLayoutC = 0x7f0a006d;
        public static int appName = 0x7f0a006e;
        public static int appNameText = 0x7f0a006f;
        public static int appNameTitle = 0x7f0a0070;
        public static int appUploaded = 0x7f0a0071;
        public static int appUrlTitle = 0x7f0a0072;
        public static int appVersion = 0x7f0a0073;
        public static int appVersionNum = 0x7f0a0074;
        public static int appViewSize = 0x7f0a0075;
        public static int appdaddy = 0x7f0a0076;
        public static int appsIcon = 0x7f0a0077;
        public static int appsItem = 0x7f0a0078;
        public static int appsLayout = 0x7f0a0079;
        public static int assetDescription = 0x7f0a007c;
        public static int assetLoading = 0x7f0a007d;
        public static int assetStore = 0x7f0a007e;
        public static int assetStoreCard = 0x7f0a007f;
        public static int assetsStore = 0x7f0a0080;
        public static int assetsStore2 = 0x7f0a0081;
        public static int attachFile = 0x7f0a0083;
        public static int backArrow = 0x7f0a008a;
        public static int backButton = 0x7f0a008b;
        public static int background = 0x7f0a008c;
        public static int backgroundColor = 0x7f0a008d;
        public static int backgroundColorJoin = 0x7f0a008e;
        public static int backgroundColorPre = 0x7f0a008f;
        public static int backgroundColorUpload = 0x7f0a0090;
        public static int badge = 0x7f0a0091;
        public static int banner = 0x7f0a0092;
        public static int bannerImage = 0x7f0a0093;
        public static int bestContributor = 0x7f0a009a;
        public static int bestTester = 0x7f0a009b;
        public static int bestTesterLay = 0x7f0a009c;
        public static int bgGradient = 0x7f0a009d;
        public static int body = 0x7f0a009f;
        public static int bottomBar = 0x7f0a00a1;
        public static int bottomBarLay = 0x7f0a00a2;
        public static int bottomNavHeight = 0x7f0a00a3;
        public static int bottomNavLayout = 0x7f0a00a4;
        public static int bottomNavigation = 0x7f0a00a5;
        public static int bottomNavigationSafe = 0x7f0a00a6;
        public static int bottomSheetDetail = 0x7f0a00a7;
        public static int bottomSpace = 0x7f0a00a8;
        public static int budgetInfo = 0x7f0a00b2;
        public static int budgetLayout = 0x7f0a00b3;
        public static int budgetText = 0x7f0a00b4;
        public static int budgetTitle = 0x7f0a00b5;
        public static int buy = 0x7f0a00b7;
        public static int buyCredits = 0x7f0a00b8;
        public static int buyCredits2 = 0x7f0a00b9;
        public static int cardView = 0x7f0a00bd;
        public static int changeLanguage = 0x7f0a00c7;
        public static int checkBox = 0x7f0a00c8;
        public static int chip1 = 0x7f0a00cb;
        public static int chip2 = 0x7f0a00cc;
        public static int chip3 = 0x7f0a00cd;
        public static int chipContainer = 0x7f0a00ce;
        public static int clearText = 0x7f0a00d1;
        public static int close = 0x7f0a00d6;
        public static int closeButton = 0x7f0a00d7;
        public static int closeCustomWeb = 0x7f0a00d8;
        public static int close_button = 0x7f0a00d9;
        public static int codeTemplateBg = 0x7f0a00db;
        public static int codeTemplateBlurView = 0x7f0a00dc;
        public static int codeTemplateHeading = 0x7f0a00dd;
        public static int codeTemplatesDetail = 0x7f0a00de;
        public static int commentBox = 0x7f0a00e0;
        public static int commentInfo = 0x7f0a00e1;
        public static int commentIt = 0x7f0a00e2;
        public static int commentLayout = 0x7f0a00e3;
        public static int commentProfile = 0x7f0a00e4;
        public static int commentReportMotion = 0x7f0a00e5;
        public static int commentRules = 0x7f0a00e6;
        public static int commentSafeSpace = 0x7f0a00e7;
        public static int commentSheet = 0x7f0a00e8;
        public static int commentStrength = 0x7f0a00e9;
        public static int commentText = 0x7f0a00ea;
        public static int commentUI = 0x7f0a00eb;
        public static int commentUserName = 0x7f0a00ec;
        public static int commentsLay = 0x7f0a00ed;
        public static int commentsMenu = 0x7f0a00ee;
        public static int commentsRecycler = 0x7f0a00ef;
        public static int commentsTerms = 0x7f0a00f0;
        public static int commentsTitle = 0x7f0a00f1;
        public static int completedAppsBg = 0x7f0a00f2;
        public static int completedAppsBlurTwo = 0x7f0a00f3;
        public static int completedAppsBlurView = 0x7f0a00f4;
        public static int completedAppsCard = 0x7f0a00f5;
        public static int completedAppsHeading = 0x7f0a00f6;
        public static int completedAppsLay = 0x7f0a00f7;
        public static int completedAppsLoading = 0x7f0a00f8;
        public static int completedAppsRecycle = 0x7f0a00f9;
        public static int completedAppsRecycler = 0x7f0a00fa;
        public static int completedContent = 0x7f0a00fb;
        public static int confirm = 0x7f0a00fd;
        public static int conformDialog = 0x7f0a00ff;
        public static int conformation = 0x7f0a0100;
        public static int congradulations = 0x7f0a0101;
        public static int congradulationsLayout = 0x7f0a0102;
        public static int contactCreditsChange = 0x7f0a0104;
        public static int contactHeading = 0x7f0a0105;
        public static int contactUs = 0x7f0a0106;
        public static int contactUsText = 0x7f0a0107;
        public static int contentData = 0x7f0a010a;
        public static int contentRecycleLay = 0x7f0a010c;
        public static int coordinator = 0x7f0a010f;
        public static int copyButton = 0x7f0a0110;
        public static int coverImage = 0x7f0a0113;
        public static int coverSpace = 0x7f0a0114;
        public static int creditEarnHeading = 0x7f0a0116;
        public static int creditEarnUnlocks = 0x7f0a0117;
        public static int creditEarnrecycle = 0x7f0a0118;
        public static int creditIcon = 0x7f0a0119;
        public static int creditImage = 0x7f0a011a;
        public static int creditsContact = 0x7f0a011b;
        public static int creditsCount = 0x7f0a011c;
        public static int creditsIcon = 0x7f0a011d;
        public static int creditsLay = 0x7f0a011e;
        public static int currentCredits = 0x7f0a011f;
        public static int currentProfilePic = 0x7f0a0120;
        public static int currentTotalComments = 0x7f0a0122;
        public static int currentUserName = 0x7f0a0123;
        public static int currentUserPosition = 0x7f0a0124;
        public static int customDesignCard = 0x7f0a0126;
        public static int customWebView = 0x7f0a0128;
        public static int customWorkBg = 0x7f0a0129;
        public static int customWorkBlurView = 0x7f0a012a;
        public static int customWorkDetail = 0x7f0a012b;
        public static int customWorkHeading = 0x7f0a012c;
        public static int darkModeSwitch = 0x7f0a012f;
        public static int darkModeText = 0x7f0a0130;
        public static int dashboard = 0x7f0a0131;
        public static int dashboardMenu = 0x7f0a0132;
        public static int dataCard = 0x7f0a0133;
        public static int day = 0x7f0a0135;
        public static int deleteButton = 0x7f0a013a;
        public static int deleteSelectedFile = 0x7f0a013b;
        public static int description = 0x7f0a013e;
        public static int descriptionTemplate = 0x7f0a013f;
        public static int destinationPreview = 0x7f0a0145;
        public static int detailPage = 0x7f0a0146;
        public static int detailPageTopBarMotion = 0x7f0a0147;
        public static int detailTopbar = 0x7f0a0148;
        public static int detialRecycle = 0x7f0a0149;
        public static int developerName = 0x7f0a014a;
        public static int dialogExpand = 0x7f0a014b;
        public static int dialogExpandMotion = 0x7f0a014c;
        public static int dialogPaymentPending = 0x7f0a014d;
        public static int dialogReport = 0x7f0a014e;
        public static int dialogUpload = 0x7f0a014f;
        public static int dialog_message = 0x7f0a0151;
        public static int dialog_title = 0x7f0a0152;
        public static int dropApp = 0x7f0a0163;
        public static int emailId = 0x7f0a016d;
        public static int emailIdText = 0x7f0a016e;
        public static int emailLayout = 0x7f0a016f;
        public static int emailSubheading = 0x7f0a0170;
        public static int emailText = 0x7f0a0171;
        public static int emailTitle = 0x7f0a0172;
        public static int end = 0x7f0a0175;
        public static int endSpace = 0x7f0a0176;
        public static int engagement = 0x7f0a0178;
        public static int engagementLayout = 0x7f0a0179;
        public static int extraSpaceTextView = 0x7f0a0180;
        public static int fadeBg = 0x7f0a0182;
        public static int fadeIt = 0x7f0a0183;
        public static int faq = 0x7f0a0184;
        public static int fileNameLayout = 0x7f0a0185;
        public static int followUsHeading = 0x7f0a0192;
        public static int freeCheckBox = 0x7f0a0195;
        public static int freeContent = 0x7f0a0196;
        public static int freeFeatures = 0x7f0a0197;
        public static int freePackLayout = 0x7f0a0198;
        public static int freePackTitle = 0x7f0a0199;
        public static int freePointFive = 0x7f0a019a;
        public static int freePointFour = 0x7f0a019b;
        public static int freePointOne = 0x7f0a019c;
        public static int freePointSix = 0x7f0a019d;
        public static int freePointThree = 0x7f0a019e;
        public static int freePointTwo = 0x7f0a019f;
        public static int freeShow = 0x7f0a01a0;
        public static int freeSubTitle = 0x7f0a01a1;
        public static int galleryItems = 0x7f0a01a4;
        public static int gemCost = 0x7f0a01a5;
        public static int gemIcon = 0x7f0a01a6;
        public static int gemsLay = 0x7f0a01a7;
        public static int getButton = 0x7f0a01a8;
        public static int gettingStartedHeading = 0x7f0a01a9;
        public static int gettingStartedrecycle = 0x7f0a01aa;
        public static int gettingStartedtotalUnlocks = 0x7f0a01ab;
        public static int giveSomeSpace = 0x7f0a01ae;
        public static int googleSignInLoader = 0x7f0a01b0;
        public static int gradientSeekBar = 0x7f0a01b1;
        public static int gradientTextView = 0x7f0a01b2;
        public static int gridView = 0x7f0a01b5;
        public static int haltButton = 0x7f0a01b9;
        public static int haltMotion = 0x7f0a01ba;
        public static int hapticSwitch = 0x7f0a01bb;
        public static int header = 0x7f0a01bd;
        public static int heading = 0x7f0a01bf;
        public static int highContributorHeading = 0x7f0a01c2;
        public static int highContributorUnlocks = 0x7f0a01c3;
        public static int highContributorrecycle = 0x7f0a01c4;
        public static int highCreditApps = 0x7f0a01c5;
        public static int highCreditRecycler = 0x7f0a01c6;
        public static int highCreditsHeading = 0x7f0a01c7;
        public static int highCreditsRecycler = 0x7f0a01c8;
        public static int highCreditsSub = 0x7f0a01c9;
        public static int homeIcon = 0x7f0a01cc;
        public static int homeItem = 0x7f0a01cd;
        public static int homePage = 0x7f0a01ce;
        public static int homePageMenu = 0x7f0a01cf;
        public static int horizontalLoading = 0x7f0a01d2;
        public static int horizontalLoadingHigh = 0x7f0a01d3;
        public static int howManyPeopleTitle = 0x7f0a01d5;
        public static int iconImage = 0x7f0a01d7;
        public static int image = 0x7f0a01dd;
        public static int imagePreviewDialog = 0x7f0a01de;
        public static int images = 0x7f0a01df;
        public static int info = 0x7f0a01e3;
        public static int infoForOwner = 0x7f0a01e4;
        public static int instagramBtn = 0x7f0a01e5;
        public static int instroctionsText = 0x7f0a01e6;
        public static int instructionHint = 0x7f0a01e7;
        public static int instructionLay = 0x7f0a01e8;
        public static int instructionText = 0x7f0a01e9;
        public static int instructionTitle = 0x7f0a01ea;
        public static int insufficientCredits = 0x7f0a01eb;
        public static int introRecycler = 0x7f0a01ec;
        public static int iphoneLoader = 0x7f0a01ef;
        public static int iphoneLoaderAttach = 0x7f0a01f0;
        public static int iphoneLoaderBg = 0x7f0a01f1;
        public static int iphoneLoaderPayment = 0x7f0a01f2;
        public static int iphoneLoaderScreenshot = 0x7f0a01f3;
        public static int irrelaventComments = 0x7f0a01f4;
        public static int issueText = 0x7f0a01f5;
        public static int issueTitle = 0x7f0a01f6;
        public static int item = 0x7f0a01f8;
        public static int itemRoot = 0x7f0a01f9;
        public static int ivArrow = 0x7f0a01fb;
        public static int ivArrowDown = 0x7f0a01fc;
        public static int joinCommunityDialog = 0x7f0a01fd;
        public static int joinGroupText = 0x7f0a01fe;
        public static int language = 0x7f0a0202;
        public static int languageOption = 0x7f0a0203;
        public static int lastTime = 0x7f0a0204;
        public static int leaderboardBg = 0x7f0a0206;
        public static int leaderboardText = 0x7f0a0207;
        public static int like = 0x7f0a020c;
        public static int likeCount = 0x7f0a020d;
        public static int liked = 0x7f0a020e;
        public static int linkedinBtn = 0x7f0a0212;
        public static int listOfCreditsRecycle = 0x7f0a0214;
        public static int loader = 0x7f0a0216;
        public static int loaderDashboard1 = 0x7f0a0217;
        public static int loaderUI = 0x7f0a0218;
        public static int loadingLay = 0x7f0a0219;
        public static int loginBtn = 0x7f0a021b;
        public static int loginLayout = 0x7f0a021c;
        public static int loginLoader = 0x7f0a021d;
        public static int loginPassword = 0x7f0a021e;
        public static int loginSheet = 0x7f0a021f;
        public static int loginUi = 0x7f0a0220;
        public static int loginUserName = 0x7f0a0221;
        public static int logoDesignBuy = 0x7f0a0222;
        public static int logout = 0x7f0a0223;

        public static int mainActivity = 0x7f0a0227;
        public static int marketDetailPage = 0x7f0a0228;
        public static int marketIcon = 0x7f0a0229;
        public static int marketItem = 0x7f0a022a;
        public static int marketPlace = 0x7f0a022b;
        public static int materialCardInfo = 0x7f0a0230;
        public static int materialCardView = 0x7f0a0231;
        public static int materialCardViewJoin = 0x7f0a0232;
        public static int materialCardViewUpload = 0x7f0a0233;

        public static int mediumBtn = 0x7f0a0249;

        public static int mobileBrand = 0x7f0a024d;

        public static int moreHeading = 0x7f0a0254;

        public static int motion_layout = 0x7f0a0256;

        public static int myApps = 0x7f0a026f;

        public static int myApps2 = 0x7f0a0270;

        public static int myAppsHeading = 0x7f0a0271;

        public static int myAssets = 0x7f0a0272;

        public static int myAssetsText = 0x7f0a0273;

        public static int name = 0x7f0a0274;
        public static int nav_graph = 0x7f0a0276;
        public static int nav_host_fragment_content_main = 0x7f0a0278;

        public static int navigationFade = 0x7f0a0279;
        public static int negative = 0x7f0a0281;

        public static int newPageCard = 0x7f0a0285;

        public static int nextButton = 0x7f0a0286;

        public static int noAppsText = 0x7f0a0287;
        public static int noComments = 0x7f0a0288;
        public static int noResult = 0x7f0a0289;
        public static int noUserTop = 0x7f0a028c;

        public static int notifyText = 0x7f0a0293;

        public static int notifyUser = 0x7f0a0294;

        public static int openCanva = 0x7f0a0298;
        public static int openPlaystore = 0x7f0a0299;

        public static int option1 = 0x7f0a02a8;

        public static int option3 = 0x7f0a02a9;

        public static int orOption = 0x7f0a02aa;

        public static int pageName = 0x7f0a02af;

        public static int paginationLoading = 0x7f0a02b0;

        public static int paidOne = 0x7f0a02b1;
        public static int paidOnePrivate = 0x7f0a02b2;
        public static int paidOnePublic = 0x7f0a02b3;

        public static int paymentDialog = 0x7f0a02bc;
        public static int paymentProcessing = 0x7f0a02bd;

        public static int peopleCountInfo = 0x7f0a02bf;

        public static int phoneDesignRecycler = 0x7f0a02c1;

        public static int phoneScreenshotsBuy = 0x7f0a02c2;

        public static int playConsoleAssetsBuy = 0x7f0a02c4;

        public static int point1 = 0x7f0a02c5;

        public static int point2 = 0x7f0a02c6;

        public static int point3 = 0x7f0a02c7;

        public static int point4 = 0x7f0a02c8;

        public static int popup_item_text = 0x7f0a02c9;

        public static int position = 0x7f0a02ca;

        public static int positive = 0x7f0a02cb;

        public static int preLaunchAppHeading = 0x7f0a02cd;

        public static int preLaunchRecycler = 0x7f0a02ce;
        public static int preLaunchSub = 0x7f0a02cf;

        public static int preMadeHeading = 0x7f0a02d0;
        public static int premiumCheckBox = 0x7f0a02d1;

        public static int premiumPackLayout = 0x7f0a02d2;
        public static int premiumPackTitle = 0x7f0a02d3;
        public static int premiumPointFive = 0x7f0a02d4;
        public static int premiumPointFour = 0x7f0a02d5;
        public static int premiumPointNine = 0x7f0a02d6;
        public static int premiumPointSix = 0x7f0a02d7;

        public static int premiumPointTen = 0x7f0a02d8;

        public static int premiumPrivateFeatures = 0x7f0a02d9;

        public static int premiumPublicFeatures = 0x7f0a02da;

        public static int premiumSubTitle = 0x7f0a02db;

        public static int preview = 0x7f0a02dd;

        public static int previewImage = 0x7f0a02de;

        public static int previewImg = 0x7f0a02df;

        public static int privateAmountFee = 0x7f0a02e0;
        public static int privateAppInfoLay = 0x7f0a02e1;
        public static int privateAppInfoText = 0x7f0a02e2;
        public static int privateCheckBox = 0x7f0a02e3;

        public static int privatePackLayout = 0x7f0a02e4;
        public static int privatePackTitle = 0x7f0a02e5;
        public static int privatePointEight = 0x7f0a02e6;
        public static int privatePointEleven = 0x7f0a02e7;
        public static int privatePointFour = 0x7f0a02e8;
        public static int privatePointNine = 0x7f0a02e9;
        public static int privatePointOne = 0x7f0a02ea;
        public static int privatePointSix = 0x7f0a02eb;

        public static int privatePointTen = 0x7f0a02ec;
        public static int privatePointThree = 0x7f0a02ed;
        public static int privatePointTwo = 0x7f0a02ee;
        public static int privateShow = 0x7f0a02ef;
        public static int privateSubTitle = 0x7f0a02f0;

        public static int proceedBtn = 0x7f0a02f1;
        public static int processCountText = 0x7f0a02f2;
        public static int profile = 0x7f0a02f3;

        public static int profileCard = 0x7f0a02f4;
        public static int profileDataView = 0x7f0a02f5;

        public static int profileHeading = 0x7f0a02f6;

        public static int profileItem = 0x7f0a02f7;
        public static int profileLay = 0x7f0a02f8;

        public static int profilePic = 0x7f0a02f9;

        public static int progressOfThis = 0x7f0a02fa;
        public static int progressText = 0x7f0a02fb;

        public static int publicAmountFee = 0x7f0a02fe;
        public static int publicCheckBox = 0x7f0a02ff;

        public static int publicPackLayout = 0x7f0a0300;
        public static int publicPackTitle = 0x7f0a0301;
        public static int publicPointEight = 0x7f0a0302;
        public static int publicPointFive = 0x7f0a0303;
        public static int publicPointFour = 0x7f0a0304;
        public static int publicPointOne = 0x7f0a0305;
        public static int publicPointSeven = 0x7f0a0306;
        public static int publicPointSix = 0x7f0a0307;

        public static int publicPointThree = 0x7f0a0308;

        public static int publicPointTwo = 0x7f0a0309;

        public static int publicPointtoo = 0x7f0a030a;

        public static int publicShow = 0x7f0a030b;
        public static int publicSubTitle = 0x7f0a030c;
        public static int quide = 0x7f0a030d;
        public static int quideTop = 0x7f0a030e;

        public static int rateUs = 0x7f0a0310;

        public static int realTimeTestingLay = 0x7f0a0312;
        public static int recentlyAddedRecycler = 0x7f0a0313;
        public static int recentyAdded = 0x7f0a0314;
        public static int recommendedPeople = 0x7f0a0315;
        public static int redditBtn = 0x7f0a0317;
        public static int replaceImage = 0x7f0a0318;
        public static int report = 0x7f0a0319;
        public static int reportComment = 0x7f0a031a;
        public static int reportInfo = 0x7f0a031b;
        public static int reportSubTitle = 0x7f0a031c;
        public static int reportsDialog = 0x7f0a031e;
        public static int safeArea = 0x7f0a0329;
        public static int safeAreaProfile = 0x7f0a032a;
        public static int safeBottom = 0x7f0a032b;
        public static int safeBottomSpace = 0x7f0a032c;
        public static int safeScroll = 0x7f0a032d;
        public static int safeSpace = 0x7f0a032e;
        public static int safeSpacePreview = 0x7f0a032f;
        public static int safeSpaceScroll = 0x7f0a0330;
        public static int safeSpaceTop = 0x7f0a0331;
        public static int sampleReport = 0x7f0a0332;
        public static int saveDraft = 0x7f0a0333;

        public static int screenShotContent = 0x7f0a0339;
        public static int screenshot = 0x7f0a033a;
        public static int screenshotDays = 0x7f0a033b;

        public static int screenshotLayout = 0x7f0a033c;

        public static int scrollContainer = 0x7f0a033e;
        public static int scrollContent = 0x7f0a033f;
        public static int scrollView = 0x7f0a0342;
        public static int scrolling = 0x7f0a0344;
        public static int scrollingPage = 0x7f0a0345;
        public static int scrollingView = 0x7f0a0346;
        public static int searchApps = 0x7f0a0347;
        public static int searchAppsMenu = 0x7f0a0348;
        public static int searchIcon = 0x7f0a0349;
        public static int searchItem = 0x7f0a034a;
        public static int searchLayout = 0x7f0a034b;
        public static int searchRecycler = 0x7f0a034c;
        public static int searchResultEmpty = 0x7f0a034d;
        public static int searchResultLayout = 0x7f0a034e;
        public static int searchText = 0x7f0a034f;
        public static int seeTranslation = 0x7f0a035a;
        public static int sendComment = 0x7f0a035e;
        public static int setTheNumberPeople = 0x7f0a035f;
        public static int setupCommunity = 0x7f0a0360;
        public static int shapeIcon = 0x7f0a0361;
        public static int share = 0x7f0a0362;
        public static int shorts = 0x7f0a0366;
        public static int showMore = 0x7f0a0369;
        public static int showOriginal = 0x7f0a036a;
        public static int showPreviewDialog = 0x7f0a036b;
        public static int signIn = 0x7f0a036d;
        public static int signInTitle = 0x7f0a036e;
        public static int signUpBtn = 0x7f0a036f;
        public static int signUpLayout = 0x7f0a0370;
        public static int signUpLink = 0x7f0a0371;
        public static int signUpLoader = 0x7f0a0372;
        public static int signUpName = 0x7f0a0373;
        public static int signUpPassword = 0x7f0a0374;
        public static int signUpUsername = 0x7f0a0375;
        public static int simpleSpace = 0x7f0a0376;
        public static int simplifyDesign = 0x7f0a0377;
        public static int skip = 0x7f0a0379;
        public static int snackbarText = 0x7f0a037f;
        public static int soCalledImage = 0x7f0a0384;
        public static int someSpaceAtTop = 0x7f0a0386;
        public static int space = 0x7f0a0388;
        public static int start = 0x7f0a0396;
        public static int startSpace = 0x7f0a0398;

        public static int status = 0x7f0a039d;

        public static int statusBarSpace = 0x7f0a039e;

        public static int steps = 0x7f0a039f;
        public static int stepsRecycler = 0x7f0a03a0;

        public static int stepsToFollowDialog = 0x7f0a03a1;

        public static int streakHeading = 0x7f0a03a3;

        public static int streakrecycle = 0x7f0a03a4;
        public static int streaktotalUnlocks = 0x7f0a03a5;

        public static int subHeading = 0x7f0a03a7;
        public static int subheading = 0x7f0a03a8;

        public static int successButton = 0x7f0a03ab;

        public static int tabletScreenshotsBuy = 0x7f0a03ae;

        public static int takeSurvey = 0x7f0a03be;

        public static int templateGetButton = 0x7f0a03bf;

        public static int templateWorkBg = 0x7f0a03c0;
        public static int templatesBlurView = 0x7f0a03c1;
        public static int templatesHeading = 0x7f0a03c2;
        public static int testButton = 0x7f0a03c3;
        public static int testedInfo = 0x7f0a03c4;
        public static int testedProgressHeading = 0x7f0a03c5;
        public static int testingInstructionHeading = 0x7f0a03c6;
        public static int testingUrl = 0x7f0a03c7;
        public static int thumbnailImage = 0x7f0a03d8;

        public static int todayDate = 0x7f0a03dd;
        public static int todayText = 0x7f0a03de;

        public static int topBar = 0x7f0a03e1;
        public static int topBarLayout = 0x7f0a03e2;
        public static int topBarMotion = 0x7f0a03e3;

        public static int topBarProfile = 0x7f0a03e4;
        public static int topBarSpace = 0x7f0a03e5;
        public static int topCommenterCard = 0x7f0a03e6;
        public static int topCommenterLoading = 0x7f0a03e7;
        public static int topCommenterRecycle = 0x7f0a03e8;
        public static int topCommentsHeading = 0x7f0a03e9;
        public static int topLay = 0x7f0a03ea;
        public static int topOfView = 0x7f0a03eb;
        public static int topPlayerBg = 0x7f0a03ed;

        public static int topPlayerCard = 0x7f0a03ee;

        public static int topPlayerHeading = 0x7f0a03ef;

        public static int topSp = 0x7f0a03f0;
        public static int topSpace = 0x7f0a03f1;
        public static int totalApps = 0x7f0a03f2;
        public static int totalComments = 0x7f0a03f3;
        public static int totalCreditsText = 0x7f0a03f4;

        public static int totalPeopleSlider = 0x7f0a03f5;
        public static int totalUserTested = 0x7f0a03f6;

        public static int trackingUiLay = 0x7f0a03f8;

        public static int tutorialVideo = 0x7f0a0404;
        public static int tvMessage = 0x7f0a0405;
        public static int unlockedAnim = 0x7f0a0409;
        public static int uploadApp = 0x7f0a040b;
        public static int uploadApps = 0x7f0a040c;
        public static int uploadAppsOptions = 0x7f0a040d;
        public static int uploadAppsSheet = 0x7f0a040e;

        public static int uploadBanner = 0x7f0a040f;
        public static int uploadBtn = 0x7f0a0410;
        public static int uploadIcon = 0x7f0a0411;
        public static int uploadLay = 0x7f0a0412;
        public static int uploadLayBanner = 0x7f0a0413;
        public static int uploadTitle = 0x7f0a0414;
        public static int userCredits = 0x7f0a0416;
        public static int userDataLayout = 0x7f0a0417;
        public static int userName = 0x7f0a0418;
        public static int userNamePre = 0x7f0a0419;
        public static int userProfile = 0x7f0a041a;
        public static int userProfileMenu = 0x7f0a041b;
        public static int verifiedUser = 0x7f0a041c;
        public static int verticalLoading = 0x7f0a041e;
        public static int verticalRecyclerView = 0x7f0a041f;
        public static int vibrationText = 0x7f0a0421;
        public static int viewAll = 0x7f0a0422;
        public static int viewAssets = 0x7f0a0423;
        public static int viewPager = 0x7f0a0424;
        public static int warning = 0x7f0a042e;
        public static int warningLayout = 0x7f0a042f;
        public static int watchTutorial = 0x7f0a0430;
        public static int webView = 0x7f0a0431;
        public static int webViewContainer = 0x7f0a0432;
        public static int whenReportHeading = 0x7f0a0434;
        public static int widget = 0x7f0a0436;
        public static int yetToUpload = 0x7f0a043f;
        public static int yourCreditsText = 0x7f0a0440;
        public static int youtubeBtn = 0x7f0a0441;
    }
    public static final class layout {
        private layout() {}

        public static int achievement_design = 0x7f0d001c;
        public static int achievement_detail_page = 0x7f0d001d;
        public static int achievement_tracking = 0x7f0d001e;
        public static int achievement_unlocked = 0x7f0d001f;
        public static int activity_main = 0x7f0d0020;
        public static int app_detail_topbar = 0x7f0d0021;
        public static int app_item_design = 0x7f0d0022;
        public static int app_uploaded_dialog = 0x7f0d0023;
        public static int banner_market = 0x7f0d0024;
        public static int buy_credits_design = 0x7f0d0027;
        public static int comic_story_design = 0x7f0d0028;
        public static int comment_bottom_sheet = 0x7f0d0029;
        public static int comments_design = 0x7f0d002a;
        public static int completed_apps_design = 0x7f0d002b;
        public static int conformation_dialog = 0x7f0d002c;
        public static int content_main = 0x7f0d002d;
        public static int custom_snackbar = 0x7f0d002f;
        public static int custom_work_ui = 0x7f0d0030;
        public static int dashboard = 0x7f0d0031;
        public static int day_wise_screens_design = 0x7f0d0032;
        public static int detail_page_apps = 0x7f0d0042;
        public static int dialog_custom = 0x7f0d0043;
        public static int fragment_achievements = 0x7f0d0044;
        public static int fragment_assets_store = 0x7f0d0045;
        public static int fragment_buy_credits = 0x7f0d0046;
        public static int fragment_code_template_detail = 0x7f0d0047;
        public static int fragment_custom_work_detail = 0x7f0d0048;
        public static int fragment_first = 0x7f0d0049;
        public static int fragment_high_credits = 0x7f0d004a;
        public static int fragment_login = 0x7f0d004b;
        public static int fragment_market_detail_page = 0x7f0d004c;
        public static int fragment_market_place = 0x7f0d004d;
        public static int fragment_my_apps = 0x7f0d004e;
        public static int fragment_nav_pages = 0x7f0d004f;
        public static int fragment_upload_app = 0x7f0d0050;
        public static int fragment_upload_apps_options = 0x7f0d0051;
        public static int fragment_user_profile = 0x7f0d0052;
        public static int fragment_web_view_dialog = 0x7f0d0053;
        public static int gallery_design = 0x7f0d0054;
        public static int gallery_detail_design = 0x7f0d0055;
        public static int halt_dialog = 0x7f0d0056;
        public static int home_page = 0x7f0d0057;
        public static int home_page_backup = 0x7f0d0058;
        public static int horizontal_item = 0x7f0d0059;
        public static int insufficient_dialog = 0x7f0d005c;
        public static int join_community_dialog = 0x7f0d005d;
        public static int list_item = 0x7f0d005e;
        public static int loader_full = 0x7f0d005f;
        public static int my_assets_layout = 0x7f0d0093;
        public static int navigation_layout = 0x7f0d0094;
        public static int payment_processing = 0x7f0d009b;
        public static int payment_report = 0x7f0d009c;
        public static int phone_dashboard_design = 0x7f0d009d;
        public static int phone_design = 0x7f0d009e;
        public static int phone_my_asset_design = 0x7f0d009f;
        public static int popup_item = 0x7f0d00a0;
        public static int popup_item_language = 0x7f0d00a1;
        public static int premium_report_dialog = 0x7f0d00a2;
        public static int preview = 0x7f0d00a3;
        public static int preview_image = 0x7f0d00a4;
        public static int report_app_dialog = 0x7f0d00a5;
        public static int search_apps = 0x7f0d00a6;
        public static int search_layout = 0x7f0d00a7;
        public static int shorts_fragment = 0x7f0d00ab;
        public static int steps_design = 0x7f0d00ad;
        public static int steps_to_follow = 0x7f0d00ae;
        public static int tooltip_layout = 0x7f0d00b0;
        public static int top_bar_dashboard = 0x7f0d00b1;
        public static int top_bar_of_page = 0x7f0d00b2;
        public static int top_bar_upload_apps = 0x7f0d00b3;
        public static int top_commenter_design = 0x7f0d00b4;
        public static int upload_apps_sheet = 0x7f0d00b5;
        public static int your_app_item_design = 0x7f0d00b6;
    }
    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0f0000;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;
    }
    public static final class navigation {
        private navigation() {}

        public static int nav_graph = 0x7f110000;
    }
    public static final class raw {
        private raw() {}

        public static int iphone_loader = 0x7f130004;
        public static int iphone_loader_white = 0x7f130005;
        public static int loading = 0x7f130006;
        public static int notification = 0x7f130007;
        public static int unlocked = 0x7f130009;
        public static int writing = 0x7f13000a;
    }
    public static final class string {
        private string() {}

        public static int _0 = 0x7f140000;
        public static int _0_00 = 0x7f140001;
        public static int _100 = 0x7f140002;
        public static int _1000 = 0x7f140003;
        public static int _10_00 = 0x7f140004;
        public static int _12_test_engineers_will_test_your_app_within_the_next_5_hours = 0x7f140005;
        public static int _12_testers_within_12_hours = 0x7f140006;
        public static int _1680 = 0x7f140007;
        public static int _24_7_customer_support = 0x7f140008;
        public static int _250_credits_are_awarded = 0x7f140009;
        public static int _30 = 0x7f14000a;
        public static int _300 = 0x7f14000b;
        public static int _336 = 0x7f14000c;
        public static int _40 = 0x7f14000d;
        public static int _60 = 0x7f14000e;
        public static int _600_screens = 0x7f14000f;
        public static int _60_unique_components = 0x7f140010;
        public static int _672 = 0x7f140011;
        public static int a_morning = 0x7f140012;
        public static int a_stunning_feature_graphic_showcases_your_app_s_value_on_the_play_store_drawing_users_in_it_s_your_app_s_first_impression_make_it_count_with_a_custom_design = 0x7f140013;
        public static int a_unique_logo_sets_your_app_apart_grabs_attention_and_builds_trust_avoid_ai_generated_or_copyrighted_designs_to_ensure_originality_and_reach_a_wider_audience = 0x7f140014;
        public static int about = 0x7f140030;

        public static int account = 0x7f140031;

        public static int achievements = 0x7f140032;

        public static int ada_report = 0x7f140033;

        public static int add_app = 0x7f140034;

        public static int add_comment_info = 0x7f140035;

        public static int add_new_app = 0x7f140036;

        public static int add_screenshot = 0x7f140037;

        public static int add_your_comment = 0x7f140038;

        public static int admin = 0x7f140039;

        public static int admin_checks_all_inappropriate_comments = 0x7f14003a;

        public static int admin_feedback_monitoring = 0x7f14003b;

        public static int admin_will_address_reported_comments = 0x7f14003c;

        public static int all_in_one_combo_for_play_store = 0x7f14003d;

        public static int already_have_an_account_sign_in = 0x7f14003e;

        public static int already_owned = 0x7f14003f;

        public static int android_compose_amp_flutter_clean_modern_and_easy_to_use_made_by_experts = 0x7f140041;

        public static int app = 0x7f140044;
        public static int app_c = 0x7f140045;
        public static int app_deleted = 0x7f140046;
        public static int app_halted = 0x7f140047;
        public static int app_name = 0x7f140048;
        public static int app_name_please = 0x7f140049;
        public static int app_name_text = 0x7f14004a;
        public static int app_not_installed_message = 0x7f14004b;
        public static int app_suspended_description = 0x7f14004c;
        public static int app_suspended_heading = 0x7f14004d;
        public static int app_uploaded_successfully = 0x7f14004e;
        public static int app_url = 0x7f14004f;
        public static int app_usage_real_time_tracking = 0x7f140050;
        public static int app_users_will_use_your_app = 0x7f140051;
        public static int app_will_be_privately_tested_with_in_our_team = 0x7f140052;
        public static int apps = 0x7f140054;

        public static int apps_we_ve_enhanced_and_helped_refine = 0x7f140055;

        public static int are_you_sure = 0x7f140056;

        public static int are_you_sure_delete = 0x7f140057;

        public static int are_you_sure_logout = 0x7f140058;

        public static int are_you_sure_purchase = 0x7f140059;

        public static int assets_delivered_within_2_business_days_via_email = 0x7f14005a;

        public static int assets_delivered_within_5_business_days = 0x7f14005b;

        public static int assets_store = 0x7f14005c;

        public static int available_credits = 0x7f14005d;

        public static int available_credits_just = 0x7f14005e;

        public static int be_first_to_test = 0x7f14005f;

        public static int be_the_top_contributor_of_the_week_and_get_free_production_access = 0x7f140060;

        public static int become_a_top_contributor = 0x7f140061;

        public static int best_tester = 0x7f140062;

        public static int best_tester_of_last_week = 0x7f140063;

        public static int bonus_credits = 0x7f140064;

        public static int build_smarter_faster_a_kotlin_app_template_with_ai_features_and_material_design_components_for_sleek_modern_android_apps = 0x7f14006b;

        public static int buy_credits = 0x7f14006c;

        public static int buy_redits_to_skip_testing = 0x7f14006d;

        public static int click_and_hold_to_change_language = 0x7f140079;

        public static int click_next = 0x7f14007a;

        public static int click_view_more_to_check = 0x7f14007b;

        public static int close = 0x7f14007c;

        public static int codecanyon_templates = 0x7f14007d;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f14007e;

        public static int come_back = 0x7f14007f;

        public static int coming_soon = 0x7f140080;

        public static int comment_deleted = 0x7f140081;

        public static int comment_posted = 0x7f140082;

        public static int comment_strength = 0x7f140083;

        public static int comment_strength_poor = 0x7f140084;

        public static int comments = 0x7f140085;

        public static int comments_terms = 0x7f140086;

        public static int completed_apps = 0x7f140099;

        public static int confidential_testing = 0x7f14009a;

        public static int congradulations = 0x7f14009b;

        public static int congratulations_you_have_earned_a_new_achievement = 0x7f14009c;

        public static int contact = 0x7f14009d;

        public static int contact_us = 0x7f14009e;

        public static int continue_text = 0x7f14009f;

        public static int continue_with_google = 0x7f1400a0;

        public static int continuous_testing_for_16_days = 0x7f1400a1;

        public static int crash_report = 0x7f1400a3;

        public static int custom_code_solutions = 0x7f1400a4;

        public static int custom_design_services = 0x7f1400a5;

        public static int custom_designs_by_appdaddy = 0x7f1400a6;

        public static int dark_mode = 0x7f1400a7;

        public static int day = 0x7f1400a8;

        public static int dedicated_support_for_your_design_needs = 0x7f1400a9;

        public static int default_web_client_id = 0x7f1400aa;

        public static int delete = 0x7f1400ab;

        public static int delete_app = 0x7f1400ac;

        public static int delivered_within_5_business_days = 0x7f1400ad;

        public static int description = 0x7f1400ae;

        public static int design_delivered_within_2_days = 0x7f1400af;

        public static int detailed_documentation = 0x7f1400b1;

        public static int detailed_reports_will_be_submitted_via_email = 0x7f1400b2;

        public static int developer_name = 0x7f1400b3;

        public static int developer_not_given = 0x7f1400b4;

        public static int discard_upload = 0x7f1400b5;

        public static int display_name = 0x7f1400b6;

        public static int do_not_post_comments_using_multiple_accounts_on_the_same_device = 0x7f1400b7;

        public static int do_not_post_fake_or_misleading_comments = 0x7f1400b8;

        public static int do_not_upload_same_screenshot = 0x7f1400b9;

        public static int don_t_have_an_account_sign_up = 0x7f1400ba;

        public static int done = 0x7f1400bb;

        public static int drop = 0x7f1400bc;

        public static int each_user_gets = 0x7f1400bd;

        public static int each_user_gets_1_credits_when_they_test_this_app = 0x7f1400be;

        public static int email = 0x7f1400bf;

        public static int emulator_error = 0x7f1400c0;

        public static int engagement_Excellent = 0x7f1400c1;

        public static int engagement_good = 0x7f1400c2;

        public static int engagement_looks_poor = 0x7f1400c3;

        public static int engagement_ok = 0x7f1400c4;

        public static int engagement_poor = 0x7f1400c5;

        public static int english = 0x7f1400c6;

        public static int enter = 0x7f1400c7;

        public static int enter_a_valid_email = 0x7f1400c8;

        public static int enter_name = 0x7f1400c9;

        public static int enter_password = 0x7f1400ca;

        public static int enter_username = 0x7f1400cb;

        public static int enter_your_comment = 0x7f1400cc;

        public static int exclusive_mobile_app_templates = 0x7f1400cf;

        public static int explain_the_reason = 0x7f1400d0;

        public static int explore_your_nassets = 0x7f1400d1;

        public static int eye_catching_phone_screenshots_highlight_your_app_s_features_convincing_users_to_download_custom_visuals_beat_generic_ones_for_a_professional_edge = 0x7f1400d3;

        public static int faq = 0x7f1400d9;

        public static int feature_graphic_for_play_store = 0x7f1400db;

        public static int feature_graphic_image_1_024_px_by_500_px = 0x7f1400dc;

        public static int fetching_comments = 0x7f1400dd;

        public static int finally_done = 0x7f1400de;

        public static int find_top_contributor = 0x7f1400df;

        public static int follow_this_instructions_and_get_the_credit = 0x7f1400e0;

        public static int follow_us = 0x7f1400e1;

        public static int forgot_password_contact_us = 0x7f1400e2;

        public static int found_idea = 0x7f1400e3;

        public static int free = 0x7f1400e4;

        public static int free_public_testing = 0x7f1400e5;

        public static int gcm_defaultSenderId = 0x7f1400e6;

        public static int genuine_testing_only_no_emulators_allowed = 0x7f1400e7;

        public static int get = 0x7f1400e8;

        public static int get_and_attracts_more_downloads = 0x7f1400e9;

        public static int get_custom_logo_design_via_email = 0x7f1400ea;

        public static int get_premium_assets_to_give_your_app_a_professional_and_polished_look = 0x7f1400eb;

        public static int get_production_access = 0x7f1400ec;

        public static int google_api_key = 0x7f1400ed;

        public static int google_app_id = 0x7f1400ee;

        public static int google_crash_reporting_api_key = 0x7f1400ef;

        public static int google_storage_bucket = 0x7f1400f0;

        public static int grab_canva_templates_for_play_store_screenshots = 0x7f1400f1;

        public static int halt = 0x7f1400f2;

        public static int haptic_feedback = 0x7f1400f3;

        public static int heading = 0x7f1400f4;

        public static int hello_blank_fragment = 0x7f1400f5;

        public static int high_credit_apps = 0x7f1400f7;

        public static int high_quality_assets_optimized_for_play_console = 0x7f1400f8;

        public static int high_resolution_files_provided_png_jpg_svg = 0x7f1400f9;

        public static int how_many_people_should_test_this_app = 0x7f1400fa;

        public static int how_to_use = 0x7f1400fb;

        public static int how_top_contributor_works = 0x7f1400fc;

        public static int i_confirm_that_i_have_joined_the_community_group = 0x7f1400fd;

        public static int icons_banners_for_you = 0x7f1400ff;

        public static int if_you_believe_this_comment_is_spam_or_irrelevant_to_your_app_please_report_it_we_will_thoroughly_review_your_concern_take_appropriate_action_and_promptly_refund_any_misused_credits = 0x7f140100;

        public static int if_you_experience_any_payment_failures_or_do_not_receive_credits_after_a_successful_payment_please_feel_free_to_contact_us_we_will_resolve_the_issue_within_12_hours = 0x7f140101;

        public static int if_you_find_any_irrelevant_comments_please_report_them_by_tapping_the_three_dots_on_the_comment = 0x7f140102;

        public static int impact_comments = 0x7f140103;

        public static int install_and_try = 0x7f140104;

        public static int instructions = 0x7f140105;

        public static int insufficient_credits = 0x7f140106;

        public static int insufficient_credits_heading = 0x7f140107;

        public static int internet_is_required = 0x7f140108;

        public static int invalid_app_url = 0x7f140109;

        public static int invalid_package = 0x7f14010a;

        public static int invalid_username_or_password = 0x7f14010b;

        public static int join_group = 0x7f14010d;

        public static int just_upload_the_app = 0x7f14010e;

        public static int just_use_5_min = 0x7f14010f;

        public static int kotlin_app_template_with_ai = 0x7f140110;

        public static int landscape_support = 0x7f140111;

        public static int leaderboard = 0x7f140112;

        public static int leading_contributor_of_the_past_week = 0x7f140113;

        public static int learn_android_testing = 0x7f140114;

        public static int loading = 0x7f140115;

        public static int loading_heading = 0x7f140116;

        public static int locked = 0x7f140117;

        public static int login = 0x7f140118;

        public static int login_password = 0x7f140119;

        public static int login_to_comment = 0x7f14011a;

        public static int login_username = 0x7f14011b;

        public static int logo_design = 0x7f14011c;

        public static int logout = 0x7f14011d;

        public static int looks_like_different_device = 0x7f14011e;

        public static int made = 0x7f14012f;

        public static int make_a_strong_one = 0x7f140130;

        public static int make_your_app_listing_stand_out_with_free_ready_to_use_canva_templates_available_now_in_the_assets_store = 0x7f140131;

        public static int memory_leak_report = 0x7f140148;

        public static int minimum_of_30_credits_are_required = 0x7f140149;

        public static int minimum_of_60_credits_are_required = 0x7f14014a;

        public static int money_back_guaranteed = 0x7f14014b;

        public static int more = 0x7f14014c;

        public static int my_apps = 0x7f14018b;
        public static int my_assets = 0x7f14018c;


        public static int name = 0x7f14018d;

        public static int name_should_be_little_bigger = 0x7f14018e;

        public static int need_icons_banners_or_graphics_we_got_you = 0x7f140191;

        public static int need_minimum_credits = 0x7f140192;

        public static int need_ready_to_use_code_for_your_projects_we_ve_got_you_covered = 0x7f140193;

        public static int next = 0x7f140194;

        public static int night_of_worry = 0x7f140195;

        public static int no = 0x7f140196;

        public static int no_apps_found = 0x7f140197;

        public static int no_comments = 0x7f140198;

        public static int no_credits = 0x7f140199;

        public static int no_credits_new = 0x7f14019a;

        public static int no_email_app_found = 0x7f14019b;

        public static int no_file_chosen = 0x7f14019c;

        public static int no_file_chosen_optional = 0x7f14019d;

        public static int no_screenshot_found = 0x7f14019e;

        public static int no_user_found = 0x7f14019f;

        public static int not_yet_uploaded = 0x7f1401a0;

        public static int notify_failed = 0x7f1401a1;

        public static int notify_success = 0x7f1401a2;

        public static int notify_user = 0x7f1401a3;

        public static int of = 0x7f1401a4;

        public static int only_one_preferred_language_supported = 0x7f1401a5;

        public static int only_owners_can_see_this_app = 0x7f1401a6;

        public static int only_physical_device = 0x7f1401a7;

        public static int op = 0x7f1401a8;

        public static int open_playstore = 0x7f1401a9;

        public static int open_the_app_and_go_to_settings_page = 0x7f1401aa;

        public static int open_the_app_and_play_the_game = 0x7f1401ab;

        public static int open_the_app_and_use_for_5_minutes = 0x7f1401ac;

        public static int or = 0x7f1401ad;

        public static int output_provided_in_png_and_jpg_formats = 0x7f1401ae;

        public static int password = 0x7f1401af;

        public static int payment_canceled = 0x7f1401b5;

        public static int payment_failed = 0x7f1401b6;

        public static int payment_issue = 0x7f1401b7;

        public static int payment_pending = 0x7f1401b8;

        public static int payment_processing = 0x7f1401b9;

        public static int per_day = 0x7f1401ba;

        public static int phone_screenshots_8_screens_with_all_graphics_included = 0x7f1401bb;

        public static int phone_screenshots_8_screens_with_graphics = 0x7f1401bc;

        public static int phone_screenshots_for_play_store = 0x7f1401bd;

        public static int play_store_optimization_report = 0x7f1401be;

        public static int please_wait_a_moment = 0x7f1401bf;

        public static int pre_launch_apps = 0x7f1401c0;

        public static int pre_made_templates = 0x7f1401c1;

        public static int premium = 0x7f1401c2;

        public static int premium_public_testing = 0x7f1401c3;

        public static int premium_testing_report = 0x7f1401c4;

        public static int press_back_again_to_exit = 0x7f1401c5;

        public static int preview = 0x7f1401c6;

        public static int private_testing = 0x7f1401c7;

        public static int proceed = 0x7f1401c8;

        public static int production_access_form_answers = 0x7f1401c9;

        public static int production_access_guarantee = 0x7f1401ca;

        public static int production_access_guranteed_only_if_you_become_top_contributor = 0x7f1401cb;

        public static int production_access_is_not_guaranteed = 0x7f1401cc;

        public static int profile = 0x7f1401cd;

        public static int project_id = 0x7f1401ce;

        public static int purchase_asset = 0x7f1401cf;

        public static int purchase_success = 0x7f1401d0;

        public static int rate_us = 0x7f1401d1;

        public static int reached_target = 0x7f1401d2;

        public static int ready_to_use_templates = 0x7f1401d3;

        public static int real_time_app_feedback_in_comments = 0x7f1401d4;

        public static int recently_added = 0x7f1401d5;

        public static int recommended_512_x_512 = 0x7f1401d6;

        public static int recommended_512_x_512_please = 0x7f1401d7;

        public static int recommended_landscape = 0x7f1401d8;

        public static int remind_me_later = 0x7f1401d9;

        public static int replace = 0x7f1401da;

        public static int report_comment = 0x7f1401db;

        public static int report_submitted = 0x7f1401dc;

        public static int request_up_to_2_design_changes = 0x7f1401dd;

        public static int request_up_to_3_design_changes = 0x7f1401de;

        public static int sample_report = 0x7f1401df;

        public static int save_draft = 0x7f1401e0;

        public static int scroll_to_view_all_completed_apps = 0x7f1401e1;

        public static int search_any_apps = 0x7f1401e2;

        public static int search_for_apps = 0x7f1401e3;

        public static int search_result = 0x7f1401e5;

        public static int search_result_was_empty = 0x7f1401e6;

        public static int second_comments = 0x7f1401ea;

        public static int security_compliance_report = 0x7f1401eb;

        public static int see_total_credits_in_profile = 0x7f1401ec;

        public static int see_translation = 0x7f1401ed;

        public static int seeing_this_error_you_must_join_this_community_to_test_the_apps_otherwise_they_will_be_unavailable_to_you = 0x7f1401ee;

        public static int select_plan = 0x7f1401ef;

        public static int send_remainder = 0x7f1401f0;

        public static int set_a_low_user_target_and_give_them_more_credits_to_boost_engagement = 0x7f1401f1;

        public static int set_the_number_of_people_so_that_the_credits_will_be_equally_split_among_them = 0x7f1401f2;

        public static int setting_a_higher_credit_budget_encourages_more_users_to_test_your_app_with_greater_interest = 0x7f1401f3;

        public static int share = 0x7f1401f4;

        public static int share_via = 0x7f1401f5;

        public static int show_less = 0x7f1401f6;

        public static int show_more = 0x7f1401f7;

        public static int show_original = 0x7f1401f8;

        public static int showcased_apps = 0x7f1401f9;

        public static int sign_in = 0x7f1401fc;

        public static int sign_up = 0x7f1401fd;

        public static int simplify_your_design_tasks = 0x7f1401fe;

        public static int simplify_your_development = 0x7f1401ff;

        public static int skip = 0x7f140200;

        public static int something_went_wrong = 0x7f140201;

        public static int source_code_templates = 0x7f140202;

        public static int start_from = 0x7f140203;

        public static int steps = 0x7f140205;

        public static int submit = 0x7f140206;

        public static int support_via_email = 0x7f140207;

        public static int supports_all_17_languages_for_play_store = 0x7f140208;

        public static int sure_discard = 0x7f140209;

        public static int tablet_screenshots_8_screens_with_all_graphics_included = 0x7f14020a;

        public static int tablet_screenshots_8_screens_with_graphics = 0x7f14020b;

        public static int tablet_screenshots_for_play_store = 0x7f14020c;

        public static int tablet_screenshots_optimize_your_app_s_appeal_for_larger_screens_boosting_visibility_tailored_designs_enhance_credibility_and_user_interest = 0x7f14020d;

        public static int take_survey = 0x7f14020e;

        public static int target_people = 0x7f14020f;

        public static int target_people_20 = 0x7f140210;

        public static int teamwork = 0x7f140211;

        public static int templates_for_apps_websites_and_more = 0x7f140212;

        public static int test = 0x7f140213;

        public static int test_apps_become_top = 0x7f140214;

        public static int test_these_live_apps_now_and_earn_credits = 0x7f140215;

        public static int tested_progress = 0x7f140216;

        public static int testing_instructions = 0x7f140217;

        public static int text_copied = 0x7f140218;

        public static int these_apps_are_waiting_for_production_access_test_them_for_14_days_by_uploading_screenshots_every_day = 0x7f140219;

        public static int this_app_was_uploaded_using_credits_earned_through_irrelevant_comments_as_a_result_of_not_adhering_to_our_comment_guidelines_the_app_has_been_halted = 0x7f14021a;

        public static int this_comment_is_removed_by_admin = 0x7f14021b;

        public static int this_screen_not_valid = 0x7f14021c;

        public static int to_include_this_report_please_check_the_box_to_opt_out_simply_leave_it_unchecked = 0x7f14021d;

        public static int today = 0x7f14021e;

        public static int top_comments = 0x7f14021f;

        public static int top_player = 0x7f140220;

        public static int total_budget_credits = 0x7f140221;

        public static int total_credits = 0x7f140222;

        public static int total_unlocks_loading = 0x7f140223;

        public static int translating = 0x7f140224;

        public static int try_again_later = 0x7f140225;

        public static int try_premium_plan = 0x7f140226;

        public static int try_sign_in_and_sign_out_functionality = 0x7f140227;

        public static int two_developers = 0x7f140228;

        public static int type_here = 0x7f140229;

        public static int unlocks = 0x7f14022a;

        public static int upload = 0x7f14022b;
        public static int upload_app = 0x7f14022c;
        public static int upload_banner = 0x7f14022d;
        public static int upload_icon = 0x7f14022e;
        public static int upload_icon_please = 0x7f14022f;
        public static int usability_testing_report = 0x7f140230;
        public static int use_apps = 0x7f140231;
        public static int user_tested_this_app = 0x7f140232;
        public static int username = 0x7f140233;
        public static int username_already_exists = 0x7f140234;
        public static int username_need_to_be_more_than_5_characters = 0x7f140235;
        public static int valid_budget = 0x7f140236;
        public static int valid_url_error = 0x7f140237;
        public static int value_need_to_be_at_least = 0x7f140238;
        public static int version = 0x7f140239;
        public static int view = 0x7f14023a;
        public static int view_all = 0x7f14023b;
        public static int view_all_achievements = 0x7f14023c;
        public static int view_more = 0x7f14023d;
        public static int violating_these_rules_may_result_in_negative_credits_or_account_restrictions = 0x7f14023e;
        public static int want_premium_report = 0x7f14023f;
        public static int want_to_add_your_app = 0x7f140240;
        public static int want_to_modify_credits_contact_us = 0x7f140241;
        public static int watch_video = 0x7f140242;
        public static int we_will_send_the_reports_to_this_email = 0x7f140243;
        public static int weekly_report_will_be_submitted_via_email = 0x7f140244;
        public static int when_can_you_report = 0x7f140245;
        public static int when_user_test = 0x7f140246;
        public static int when_user_test_each_day = 0x7f140247;
        public static int yes = 0x7f140248;
        public static int you_can_buy_credits = 0x7f140249;
        public static int you_don_t_have_any_assets = 0x7f14024a;
        public static int you_have = 0x7f14024b;
        public static int you_have_no_apps = 0x7f14024c;
        public static int you_must_join_this_community_to_test_the_apps_otherwise_they_will_be_unavailable_to_you = 0x7f14024d;
        public static int you_need_to_complete_this_3_steps_before_uploading_a_new_app = 0x7f14024e;
        public static int your_app_name = 0x7f14024f;
        public static int your_apps = 0x7f140250;
        public static int your_credits = 0x7f140251;
        public static int your_email = 0x7f140252;
    }
    public static final class style {
        private style() {}

        public static int AppIconShape = 0x7f15000b;
        public static int AppIconShapeBig = 0x7f15000c;
        public static int Base_Theme_TestersPro = 0x7f15007d;
        public static int BottomSheetStyle = 0x7f150129;
        public static int BottomSlideAnimation = 0x7f15012a;
        public static int BottomSlideDialogTheme = 0x7f15012b;
        public static int CircleCommentProfile = 0x7f15012f;
        public static int CircleShape = 0x7f150130;
        public static int CircleShapeSmall = 0x7f150131;
        public static int CircleShape_big = 0x7f150132;
        public static int CustomBlurDialog = 0x7f150133;
        public static int CustomListPopupWindow = 0x7f150134;
        public static int CustomMaterialSwitch = 0x7f150135;
        public static int CustomSwitchThemeOverlay = 0x7f150136;
        public static int DialogStyle = 0x7f150137;
        public static int Heading_big_text = 0x7f150138;
        public static int Heading_text = 0x7f150139;
        public static int Heading_text_small = 0x7f15013a;
        public static int Heading_text_small_blue = 0x7f15013b;
        public static int Normal_blue_text = 0x7f150150;
        public static int Normal_text = 0x7f150151;
        public static int Normal_text_lite = 0x7f150152;
        public static int Normal_text_small = 0x7f150153;
        public static int Regular_blue_text = 0x7f150162;
        public static int Regular_text = 0x7f150163;
        public static int RoundedCornersShape = 0x7f150164;
        public static int Semi_bold_blue_text = 0x7f150176;
        public static int Semi_bold_text = 0x7f150177;
        public static int Semi_bold_text_lite = 0x7f150178;
        public static int Semi_bold_text_small = 0x7f150179;
        public static int Semi_bold_tiny_blue_text = 0x7f15017a;
        public static int Semi_bold_tiny_text = 0x7f15017b;
        public static int Small_blue_text = 0x7f1501ba;
        public static int Small_text = 0x7f1501bb;
        public static int Theme_AnimatedSplash_MySplash = 0x7f150234;

        public static int Theme_TestersPro = 0x7f1502a3;
        public static int canvaButton = 0x7f150496;
        public static int iPhoneButton = 0x7f150497;
        public static int iPhoneButtonBig = 0x7f150498;
        public static int iPhoneButtonBigRed = 0x7f150499;
        public static int listPopupWindowStyleLanguage = 0x7f15049a;
        public static int premiumButton = 0x7f15049b;
    }
    public static final class styleable {
        private styleable() {}

        public static int ContinuousCornerCardView_bottomLeftRadius = 0;
        public static int ContinuousCornerCardView_bottomRightRadius = 1;
        public static int ContinuousCornerCardView_cornerRadius = 2;
        public static int ContinuousCornerCardView_hasShadow = 3;
        public static int ContinuousCornerCardView_isRounded = 4;
        public static int ContinuousCornerCardView_topLeftRadius = 5;
        public static int ContinuousCornerCardView_topRightRadius = 6;
        public static int CustomBottomSheetBehavior_custom_attribute = 0;
        public static int CustomPopupWindowStyle_listPopupWindowStyleLanguage = 0;
        public static int[] ContinuousCornerCardView = new int[] {
            0x7f01007f,
            0x7f010081,
            0x7f01015c,
            0x7f010232,
            0x7f010267,
            0x7f0104fa,
            0x7f0104fb
        };
        public static int[] CustomBottomSheetBehavior = new int[] {
            0x7f010177
        };
        public static int[] CustomPopupWindowStyle = new int[] {
            0x7f0102e9
        };
    }
    public static final class xml {
        private xml() {}

        public static int app_detail_topbar_scene = 0x7f170000;
        public static int app_uploaded_dialog_scene = 0x7f170001;
        public static int backup_rules = 0x7f170002;
        public static int comment_bottom_sheet_scene = 0x7f170004;
        public static int conformation_dialog_scene = 0x7f170005;
        public static int custom_work_ui_scene = 0x7f170006;
        public static int data_extraction_rules = 0x7f170007;
        public static int file_path = 0x7f170008;
        public static int fragment_dashboard_scene = 0x7f170009;
        public static int fragment_source_page_scene = 0x7f17000a;

        public static int fragment_user_profile_scene = 0x7f17000b;
        public static int halt_dialog_scene = 0x7f17000c;
        public static int insufficient_dialog_scene = 0x7f17000e;
        public static int join_community_dialog_scene = 0x7f17000f;
        public static int navigation_layout_scene = 0x7f170010;
        public static int payment_processing_scene = 0x7f170011;
        public static int payment_report_scene = 0x7f170012;
        public static int premium_report_dialog_scene = 0x7f170013;
        public static int preview_image_scene = 0x7f170014;
        public static int report_app_dialog_scene = 0x7f170016;
        public static int steps_to_follow_scene = 0x7f170017;
        public static int top_bar_dashboard_scene = 0x7f170018;
    }
}
