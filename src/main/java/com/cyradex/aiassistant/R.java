package com.cyradex.aiassistant;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int slide_down = 2130772008;
        public static final int slide_in_left = 2130772009;
        public static final int slide_in_right = 2130772010;
        public static final int slide_out_left = 2130772011;
        public static final int slide_out_right = 2130772012;
        public static final int slide_up = 2130772013;
    }

    public static final class attr {
        private attr() {}

        public static final int appWidgetInnerRadius = 2130903095;
        public static final int appWidgetPadding = 2130903096;
        public static final int appWidgetRadius = 2130903097;
    }

    public static final class bool {
        private bool() {}

        public static final int largeHeap = 2130968581;
    }

    public static final class color {
        private color() {}

        public static final int accentPink = 2131034137;
        public static final int accentTextColor = 2131034138;
        public static final int accent_green = 2131034139;
        public static final int amethystPurple = 2131034142;
        public static final int androidGreen = 2131034143;
        public static final int aquaBlue = 2131034146;
        public static final int aquaPurple = 2131034147;
        public static final int arrowDown = 2131034148;
        public static final int arrowDownColorFilterDay = 2131034149;
        public static final int arrowDownColorFilterNight = 2131034150;
        public static final int babyBlue = 2131034151;
        public static final int backgroundGrey = 2131034152;
        public static final int background_card = 2131034153;
        public static final int background_day = 2131034154;
        public static final int background_day_paywall = 2131034155;
        public static final int background_day_toolbar = 2131034156;
        public static final int background_day_transparent = 2131034157;
        public static final int background_night = 2131034162;
        public static final int background_night_60 = 2131034163;
        public static final int background_night_paywall = 2131034164;
        public static final int background_night_paywall_v2 = 2131034165;
        public static final int background_night_toolbar = 2131034166;
        public static final int background_night_transparent = 2131034167;
        public static final int beachGreen = 2131034168;
        public static final int black = 2131034169;
        public static final int blackThree = 2131034170;
        public static final int blackTransparent = 2131034171;
        public static final int blackTransparentTwo = 2131034172;
        public static final int blackTwo = 2131034173;
        public static final int blackV2 = 2131034174;
        public static final int blackVariant = 2131034175;
        public static final int blueButton = 2131034176;
        public static final int blueChatStroke = 2131034177;
        public static final int blueGray = 2131034178;
        public static final int blueLightGray = 2131034179;
        public static final int bodyTextColor = 2131034180;
        public static final int bodyTextColor2 = 2131034181;
        public static final int bodyTextColor3 = 2131034182;
        public static final int bodyTextColor4 = 2131034183;
        public static final int bodyTextColor5 = 2131034184;
        public static final int botChatBackground = 2131034185;
        public static final int botChatBackgroundDay = 2131034186;
        public static final int botChatBackgroundNight = 2131034187;
        public static final int bottomNavBarBackground = 2131034188;
        public static final int bottomNavBarBackgroundDay = 2131034189;
        public static final int bottomNavBarBackgroundNight = 2131034190;
        public static final int bottomNavOrange = 2131034191;
        public static final int brightBlue = 2131034192;
        public static final int brightGreen = 2131034193;
        public static final int brightLighterGreen = 2131034194;
        public static final int brightOrange = 2131034195;
        public static final int brightPurple = 2131034196;
        public static final int buttonGreen = 2131034207;
        public static final int buttonGreenRipple = 2131034208;
        public static final int buttonGreenVariant = 2131034209;
        public static final int cardBackgroundBlue = 2131034212;
        public static final int cardBackgroundGreen = 2131034213;
        public static final int cardBackgroundOrange = 2131034214;
        public static final int cardBackgroundPink = 2131034215;
        public static final int cardButtonBlue = 2131034216;
        public static final int cardButtonBlue2 = 2131034217;
        public static final int cardButtonGreen = 2131034218;
        public static final int cardButtonOrange = 2131034219;
        public static final int cardButtonPink = 2131034220;
        public static final int chatInputColor = 2131034225;
        public static final int chatInputColorNight = 2131034226;
        public static final int chatLoadingColor = 2131034227;
        public static final int chatLoadingIndicatorDay = 2131034228;
        public static final int chatLoadingIndicatorNight = 2131034229;
        public static final int chipBackgroundColor = 2131034230;
        public static final int chip_background_color_state_list = 2131034231;
        public static final int chip_text_color_state_list = 2131034232;
        public static final int colorPrimary = 2131034234;
        public static final int darkBlue = 2131034264;
        public static final int darkBlueGray = 2131034265;
        public static final int darkGray = 2131034266;
        public static final int darkGrayV2 = 2131034267;
        public static final int darkGrayV3 = 2131034268;
        public static final int darkGrayV4 = 2131034269;
        public static final int darkGreen = 2131034270;
        public static final int darkLavender = 2131034271;
        public static final int darkPinkFaded = 2131034272;
        public static final int darkPurple = 2131034273;
        public static final int darkPurpleTwo = 2131034274;
        public static final int darkPurple_80 = 2131034275;
        public static final int darkSalmonPink = 2131034276;
        public static final int dark_yellow = 2131034277;
        public static final int dullPurple = 2131034320;
        public static final int emeraldGreen = 2131034321;
        public static final int fadeBlue = 2131034324;
        public static final int fadeBlueDark = 2131034325;
        public static final int fadeOrange = 2131034326;
        public static final int grapePurple = 2131034329;
        public static final int grayVariant = 2131034330;
        public static final int grayVariantTransparent = 2131034331;
        public static final int green = 2131034332;
        public static final int greenBlue = 2131034333;
        public static final int greenCactus = 2131034334;
        public static final int h3TextColor = 2131034335;
        public static final int hyperlinkBlue = 2131034338;
        public static final int ic_launcher_background = 2131034339;
        public static final int icon_background = 2131034340;
        public static final int inactiveGreen = 2131034341;
        public static final int lavender = 2131034342;
        public static final int lavender_60 = 2131034343;
        public static final int lightBlue = 2131034344;
        public static final int lightGray = 2131034345;
        public static final int lightGray2 = 2131034346;
        public static final int lightGray3 = 2131034347;
        public static final int lightGray3_5 = 2131034348;
        public static final int lightGray4 = 2131034349;
        public static final int lightGrayTwo = 2131034350;
        public static final int lightGrayVariantTransparent = 2131034351;
        public static final int lightLavender = 2131034352;
        public static final int lightOrange = 2131034353;
        public static final int lightOrange2 = 2131034354;
        public static final int lightOrangePink = 2131034355;
        public static final int lightPeach = 2131034356;
        public static final int lightPink = 2131034357;
        public static final int lightSaberRed = 2131034358;
        public static final int light_blue_200 = 2131034359;
        public static final int light_blue_50 = 2131034360;
        public static final int light_blue_600 = 2131034361;
        public static final int light_blue_900 = 2131034362;
        public static final int light_yellow = 2131034363;
        public static final int lighterBlue = 2131034364;
        public static final int lighterDarkBlue = 2131034365;
        public static final int lighterGray = 2131034366;
        public static final int lighterSalmonPink = 2131034367;
        public static final int mediumBlue = 2131034799;
        public static final int mediumDarkerGray = 2131034800;
        public static final int mediumGray = 2131034801;
        public static final int mediumGrayTransparent = 2131034802;
        public static final int mediumGrayVariant = 2131034803;
        public static final int mediumLighterGray = 2131034804;
        public static final int mustard = 2131034860;
        public static final int navy = 2131034861;
        public static final int night_black = 2131034862;
        public static final int night_black_two = 2131034863;
        public static final int night_blue = 2131034864;
        public static final int night_blue_18 = 2131034865;
        public static final int night_gray_18 = 2131034866;
        public static final int night_green = 2131034867;
        public static final int night_green_18 = 2131034868;
        public static final int night_navy = 2131034869;
        public static final int night_navy_70 = 2131034870;
        public static final int night_red = 2131034871;
        public static final int night_red_18 = 2131034872;
        public static final int night_yellow = 2131034873;
        public static final int night_yellow_18 = 2131034874;
        public static final int night_yellow_light = 2131034875;
        public static final int onBackground = 2131034879;
        public static final int onBackgroundColorDay = 2131034880;
        public static final int onBackgroundColorNight = 2131034881;
        public static final int onSurface = 2131034882;
        public static final int onSurfaceColorDay = 2131034883;
        public static final int onSurfaceColorNight = 2131034884;
        public static final int onboardingBlue = 2131034885;
        public static final int onboardingBlue2 = 2131034886;
        public static final int onboarding_green = 2131034887;
        public static final int onboarding_green_3 = 2131034888;
        public static final int onboarding_green_4 = 2131034889;
        public static final int onboarding_green_v2 = 2131034890;
        public static final int onboarding_pink = 2131034891;
        public static final int onboarding_pink_v2 = 2131034892;
        public static final int onboarding_purple = 2131034893;
        public static final int onboarding_purple_v2 = 2131034894;
        public static final int orange = 2131034895;
        public static final int orangeTwo = 2131034896;
        public static final int pastelOrange = 2131034897;
        public static final int pastel_teal = 2131034898;
        public static final int paywallAccentBlue = 2131034899;
        public static final int paywallAccentGreen = 2131034900;
        public static final int paywallBackground = 2131034901;
        public static final int paywallBenefitsSeparatorBackgroundDay = 2131034902;
        public static final int paywallBenefitsSeparatorBackgroundNight = 2131034903;
        public static final int paywallBenefitsSeparatorColor = 2131034904;
        public static final int paywallBlue = 2131034905;
        public static final int paywallBlueVariant = 2131034906;
        public static final int paywallFreeBenefitIconBackground = 2131034907;
        public static final int paywallFreeBenefitIconBackgroundNight = 2131034908;
        public static final int paywallGreen = 2131034909;
        public static final int paywallGreenV2 = 2131034910;
        public static final int paywallLightGrey = 2131034911;
        public static final int paywallLightWhite = 2131034912;
        public static final int paywallNightBlack = 2131034913;
        public static final int paywallNightGray = 2131034914;
        public static final int paywallSelectedProductBackground = 2131034915;
        public static final int paywallSurfaceBackground = 2131034916;
        public static final int paywallSurfaceBackgroundDay = 2131034917;
        public static final int paywallSurfaceBackgroundNight = 2131034918;
        public static final int paywallSurfaceBackgroundV2 = 2131034919;
        public static final int paywallUnselectedGray = 2131034920;
        public static final int paywallUnselectedProductBackground = 2131034921;
        public static final int paywallWindowBackground = 2131034922;
        public static final int paywallWindowBackgroundV2 = 2131034923;
        public static final int peach = 2131034924;
        public static final int pinkFaded = 2131034925;
        public static final int pinkPurple = 2131034926;
        public static final int primaryBlue = 2131034927;
        public static final int primary_green_day = 2131034930;
        public static final int primary_green_night = 2131034931;
        public static final int purpleFade = 2131034938;
        public static final int purple_200 = 2131034939;
        public static final int purple_200_alpha_10 = 2131034940;
        public static final int purple_500 = 2131034941;
        public static final int purple_700 = 2131034942;
        public static final int purple_v3 = 2131034943;
        public static final int redCta = 2131034944;
        public static final int redCtaLight = 2131034945;
        public static final int redOne = 2131034946;
        public static final int redOrange = 2131034947;
        public static final int roadSignOrange = 2131034950;
        public static final int roundButtonBackground = 2131034951;
        public static final int roundButtonBackgroundDay = 2131034952;
        public static final int roundButtonBackgroundNight = 2131034953;
        public static final int salmonPink = 2131034954;
        public static final int seaGreen = 2131034955;
        public static final int secondaryButtonBackground = 2131034956;
        public static final int secondaryButtonBackgroundDay = 2131034957;
        public static final int secondaryButtonBackgroundNit = 2131034958;
        public static final int separator = 2131034963;
        public static final int separatorDay = 2131034964;
        public static final int separatorNight = 2131034965;
        public static final int skyBlue = 2131034967;
        public static final int skyBlueLight = 2131034968;
        public static final int statusBarBackgroundDefault = 2131034969;
        public static final int suggestionChatBackground = 2131034970;
        public static final int suggestionChatBackgroundDay = 2131034971;
        public static final int suggestionChatBackgroundNight = 2131034972;
        public static final int suggestionChatStroke = 2131034973;
        public static final int suggestionChatStrokeDay = 2131034974;
        public static final int suggestionChatStrokeNight = 2131034975;
        public static final int surface = 2131034976;
        public static final int surfaceColorDay = 2131034977;
        public static final int surfaceColorNight = 2131034978;
        public static final int tangerineOrange = 2131034985;
        public static final int teal_200 = 2131034986;
        public static final int teal_700 = 2131034987;
        public static final int textfield_outlined_state_list = 2131034988;
        public static final int toolbarBackground = 2131034989;
        public static final int topPicksCardFiveColor = 2131034992;
        public static final int topPicksCardFiveColorDay = 2131034993;
        public static final int topPicksCardFiveColorNight = 2131034994;
        public static final int topPicksCardFourColor = 2131034995;
        public static final int topPicksCardFourColorDay = 2131034996;
        public static final int topPicksCardFourColorNight = 2131034997;
        public static final int topPicksCardOneColor = 2131034998;
        public static final int topPicksCardOneColorDay = 2131034999;
        public static final int topPicksCardOneColorNight = 2131035000;
        public static final int topPicksCardThreeColor = 2131035001;
        public static final int topPicksCardThreeColorDay = 2131035002;
        public static final int topPicksCardThreeColorNight = 2131035003;
        public static final int topPicksCardTwoColor = 2131035004;
        public static final int topPicksCardTwoColorDay = 2131035005;
        public static final int topPicksCardTwoColorNight = 2131035006;
        public static final int transparent_gray = 2131035007;
        public static final int transparent_lighter_gray = 2131035008;
        public static final int transparent_white = 2131035009;
        public static final int userChatBackground = 2131035010;
        public static final int userChatBackgroundDay = 2131035011;
        public static final int userChatBackgroundNight = 2131035012;
        public static final int white = 2131035013;
        public static final int windowBackground = 2131035014;
        public static final int windowBackgroundGradientEnd = 2131035015;
        public static final int window_background_transparent = 2131035016;
    }

    public static final class dimen {
        private dimen() {}

        public static final int margin_large = 2131100030;
        public static final int margin_medium = 2131100031;
        public static final int margin_regular = 2131100032;
        public static final int margin_small = 2131100033;
        public static final int margin_teeny_tiny = 2131100034;
        public static final int padding_huge = 2131100282;
        public static final int padding_large = 2131100283;
        public static final int padding_medium = 2131100284;
        public static final int padding_medium_v2 = 2131100285;
        public static final int padding_small = 2131100286;
        public static final int padding_teeny_tiny = 2131100287;
        public static final int screen_margin = 2131100288;
        public static final int screen_padding = 2131100289;
        public static final int speech_bubble_corners = 2131100291;
        public static final int speech_bubble_corners_plus_tail = 2131100292;
        public static final int speech_bubble_spacing = 2131100293;
        public static final int speech_bubble_tail = 2131100294;
        public static final int standard_icon_padding = 2131100295;
        public static final int standard_icon_size = 2131100296;
        public static final int widget_margin = 2131100309;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_widget_background = 2131165298;
        public static final int app_widget_inner_view_background = 2131165299;
        public static final int background_chat_gradient = 2131165302;
        public static final int background_chat_input_gradient = 2131165303;
        public static final int background_chat_item_bot = 2131165304;
        public static final int background_chat_item_suggestion = 2131165305;
        public static final int background_chat_item_user = 2131165306;
        public static final int background_chat_list_item = 2131165307;
        public static final int background_chat_user_input = 2131165308;
        public static final int background_gradient_dark = 2131165309;
        public static final int background_gradient_paywall = 2131165310;
        public static final int background_gradient_paywall_light = 2131165311;
        public static final int background_gradient_paywall_light_v2 = 2131165312;
        public static final int background_green_with_white_stroke_rounded_16 = 2131165313;
        public static final int background_grey_with_white_stroke_rounded_16 = 2131165314;
        public static final int background_orange_20 = 2131165315;
        public static final int background_round_16 = 2131165316;
        public static final int background_round_black_20 = 2131165317;
        public static final int background_round_blue = 2131165318;
        public static final int background_round_day_night_16 = 2131165319;
        public static final int background_round_day_night_20 = 2131165320;
        public static final int background_round_gray_12 = 2131165321;
        public static final int background_round_green = 2131165322;
        public static final int background_round_night_20 = 2131165323;
        public static final int background_round_outline = 2131165324;
        public static final int background_round_outline_orange_20 = 2131165325;
        public static final int background_round_ripple_16 = 2131165326;
        public static final int background_round_ripple_32 = 2131165327;
        public static final int background_round_ripple_transparent_32 = 2131165328;
        public static final int background_round_transparent_100 = 2131165329;
        public static final int background_round_white_16 = 2131165330;
        public static final int background_round_white_20 = 2131165331;
        public static final int background_round_white_32 = 2131165332;
        public static final int background_secondary_button = 2131165333;
        public static final int background_window_gradient = 2131165334;
        public static final int baseline_security_24 = 2131165335;
        public static final int default_dot = 2131165386;
        public static final int full_circle = 2131165392;
        public static final int ic_add = 2131165395;
        public static final int ic_arrow_back = 2131165396;
        public static final int ic_audio = 2131165397;
        public static final int ic_background_shape = 2131165398;
        public static final int ic_baseline_arrow_forward_ios_24 = 2131165399;
        public static final int ic_baseline_chevron_right_24 = 2131165400;
        public static final int ic_baseline_delete_16 = 2131165401;
        public static final int ic_baseline_delete_24 = 2131165402;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131165403;
        public static final int ic_baseline_keyboard_voice_24 = 2131165404;
        public static final int ic_baseline_light_mode_24 = 2131165405;
        public static final int ic_baseline_lock_open_24 = 2131165406;
        public static final int ic_baseline_message_24 = 2131165407;
        public static final int ic_baseline_notifications_none_24 = 2131165408;
        public static final int ic_baseline_refresh_24 = 2131165409;
        public static final int ic_baseline_star_border_24 = 2131165410;
        public static final int ic_bot = 2131165411;
        public static final int ic_bot_v2 = 2131165412;
        public static final int ic_chat = 2131165413;
        public static final int ic_chats = 2131165414;
        public static final int ic_check = 2131165415;
        public static final int ic_check_2 = 2131165416;
        public static final int ic_check_3 = 2131165417;
        public static final int ic_close = 2131165419;
        public static final int ic_contact_mail_24 = 2131165420;
        public static final int ic_copy_16 = 2131165421;
        public static final int ic_crown = 2131165422;
        public static final int ic_exit = 2131165423;
        public static final int ic_expand = 2131165424;
        public static final int ic_expand_less = 2131165425;
        public static final int ic_history = 2131165426;
        public static final int ic_launcher_background = 2131165429;
        public static final int ic_launcher_foreground = 2131165430;
        public static final int ic_lightbulb = 2131165431;
        public static final int ic_menu = 2131165435;
        public static final int ic_new_close = 2131165440;
        public static final int ic_onboarding_three = 2131165441;
        public static final int ic_paywall = 2131165442;
        public static final int ic_pencil = 2131165443;
        public static final int ic_permission = 2131165444;
        public static final int ic_person = 2131165445;
        public static final int ic_privacy_policy = 2131165446;
        public static final int ic_rate_dialog = 2131165447;
        public static final int ic_roadmap = 2131165448;
        public static final int ic_robot = 2131165449;
        public static final int ic_send = 2131165450;
        public static final int ic_settings = 2131165451;
        public static final int ic_share_16 = 2131165452;
        public static final int ic_share_24 = 2131165453;
        public static final int ic_share_v2 = 2131165454;
        public static final int ic_star = 2131165455;
        public static final int ic_star_empty = 2131165456;
        public static final int ic_stop = 2131165457;
        public static final int ic_stop_circle = 2131165458;
        public static final int onboarding_illustration_1 = 2131165536;
        public static final int qr_code = 2131165537;
        public static final int selected_dot = 2131165547;
        public static final int tab_selector = 2131165548;
        public static final int woman_cyborg = 2131165552;
    }

    public static final class font {
        private font() {}

        public static final int lato_black = 2131230720;
        public static final int lato_bold = 2131230721;
        public static final int lato_regular = 2131230722;
        public static final int lato_thin = 2131230723;
        public static final int mona_sans_black = 2131230724;
        public static final int mona_sans_black_wide = 2131230725;
        public static final int mona_sans_bold = 2131230726;
        public static final int mona_sans_bold_wide = 2131230727;
        public static final int mona_sans_extra_bold = 2131230728;
        public static final int mona_sans_extra_bold_wide = 2131230729;
        public static final int mona_sans_light_wide = 2131230730;
        public static final int mona_sans_medium = 2131230731;
        public static final int mona_sans_medium_wide = 2131230732;
        public static final int mona_sans_regular = 2131230733;
        public static final int mona_sans_regular_wide = 2131230734;
        public static final int mona_sans_semi_bold = 2131230735;
        public static final int mona_sans_semi_bold_wide = 2131230736;
        public static final int mona_sans_ultra_light = 2131230737;
        public static final int mona_sans_ultra_light_wide = 2131230738;
        public static final int montserrat_black = 2131230739;
        public static final int montserrat_bold = 2131230740;
        public static final int montserrat_regular = 2131230741;
        public static final int montserrat_semi_bold = 2131230742;
    }

    public static final class id {
        private id() {}

        public static final int GPT4Chip = 2131296261;
        public static final int action_chatEntryFragment_to_chatFragment = 2131296316;
        public static final int action_paywallFragment_to_chatEntryFragment = 2131296326;
        public static final int action_paywallFragment_to_purchaseStatusDialog = 2131296327;
        public static final int action_paywallFragment_to_purchaseStatusDialog_no_args = 2131296328;
        public static final int action_paywallFragment_v2_to_chatEntryFragment = 2131296329;
        public static final int action_paywallFragment_v2_to_purchaseStatusDialogV2 = 2131296330;
        public static final int action_paywallFragment_v2_to_purchaseStatusDialogV2_no_args = 2131296331;
        public static final int action_purchaseStatusDialogV2_to_chatFragment = 2131296332;
        public static final int action_purchaseStatusDialogV2_to_chatFragmentById = 2131296333;
        public static final int action_purchaseStatusDialog_to_chatFragment = 2131296334;
        public static final int action_purchaseStatusDialog_to_chatFragment_byId = 2131296335;
        public static final int answerTv = 2131296350;
        public static final int appBarBackground = 2131296353;
        public static final int bot_icon = 2131296370;
        public static final int bottom_nav = 2131296372;
        public static final int btnBack = 2131296383;
        public static final int btnBuy = 2131296384;
        public static final int btnBuyBkg = 2131296385;
        public static final int btnClear = 2131296386;
        public static final int btnContactUs = 2131296387;
        public static final int btnOpenNewChatBkg = 2131296388;
        public static final int btnRateApp = 2131296389;
        public static final int btnScrollDown = 2131296390;
        public static final int bttnClearInput = 2131296391;
        public static final int buttonContinue = 2131296393;
        public static final int buttonEnable = 2131296394;
        public static final int buttonOkay = 2131296395;
        public static final int buttonRateUs = 2131296397;
        public static final int captionCompareTv = 2131296402;
        public static final int captionFreeTv = 2131296403;
        public static final int captionPremiumTv = 2131296404;
        public static final int categoriesHorizontalScrollView = 2131296406;
        public static final int chatEntryFragment = 2131296415;
        public static final int chatFragment = 2131296416;
        public static final int chatGPTChip = 2131296417;
        public static final int chatListFragment = 2131296418;
        public static final int chatPromptCategoriesRv = 2131296419;
        public static final int chatRv = 2131296420;
        public static final int chatsContextDemoRv = 2131296421;
        public static final int chatsRv = 2131296422;
        public static final int chevronIv = 2131296425;
        public static final int chip = 2131296426;
        public static final int chip_group = 2131296427;
        public static final int copyBt = 2131296456;
        public static final int date_text = 2131296468;
        public static final int etUserInput = 2131296510;
        public static final int faqsTitle = 2131296515;
        public static final int goToPaywall = 2131296535;
        public static final int goToPaywallV2 = 2131296536;
        public static final int inputLayoutChatAskQuestion = 2131296563;
        public static final int ivBenefitPremium = 2131296568;
        public static final int ivBenefitRegularUser = 2131296569;
        public static final int ivCloseDialog = 2131296570;
        public static final int ivCloseScreen = 2131296571;
        public static final int ivOnboardingIllustration = 2131296572;
        public static final int layoutCl = 2131296578;
        public static final int loadingView = 2131296588;
        public static final int lottieIllustration = 2131296590;
        public static final int message_count_text = 2131296618;
        public static final int message_text = 2131296619;
        public static final int moreFragment = 2131296629;
        public static final int moreRootLayout = 2131296630;
        public static final int navHostFragment = 2131296656;
        public static final int nav_graph = 2131296658;
        public static final int navigateToChat = 2131296660;
        public static final int navigateToChatById = 2131296661;
        public static final int navigateToChatEntry = 2131296662;
        public static final int noChatsPlaceholderGroup = 2131296674;
        public static final int noChatsPlaceholderTv = 2131296675;
        public static final int notificationsPermissionFragment = 2131296684;
        public static final int onboardingFragment = 2131296690;
        public static final int onboardingOneRoot = 2131296691;
        public static final int onboardingSubtitle = 2131296692;
        public static final int onboardingTitle = 2131296693;
        public static final int pager = 2131296700;
        public static final int paywallFragment = 2131296710;
        public static final int paywallFragmentV2 = 2131296711;
        public static final int paywallMainTitle = 2131296712;
        public static final int paywallTitle = 2131296713;
        public static final int productsRv = 2131296720;
        public static final int productsTitle = 2131296721;
        public static final int progressBar = 2131296722;
        public static final int purchaseStatusDialog = 2131296726;
        public static final int purchaseStatusDialogV2 = 2131296727;
        public static final int questionTv = 2131296728;
        public static final int questionsCategoriesRv = 2131296729;
        public static final int radioButton = 2131296731;
        public static final int record_button = 2131296733;
        public static final int record_view = 2131296734;
        public static final int refreshButton = 2131296737;
        public static final int regularCategoriesRv = 2131296738;
        public static final int root = 2131296746;
        public static final int rootAskAi = 2131296747;
        public static final int rootBookSection = 2131296748;
        public static final int rootPaywallOfferingItem = 2131296749;
        public static final int rootSuggestion = 2131296750;
        public static final int rvPaywallBenefits = 2131296754;
        public static final int rvUserReviews = 2131296755;
        public static final int rv_chat_prompts = 2131296756;
        public static final int sectionTitleTv = 2131296777;
        public static final int sendButton = 2131296781;
        public static final int separator = 2131296782;
        public static final int shareBt = 2131296783;
        public static final int showNotificationsPermissionRequest = 2131296790;
        public static final int showOnboarding = 2131296791;
        public static final int showPaywall = 2131296792;
        public static final int showPaywallV2 = 2131296793;
        public static final int starsLayout = 2131296821;
        public static final int stopAudioBt = 2131296830;
        public static final int stop_generating_button = 2131296831;
        public static final int suggestionsRv = 2131296835;
        public static final int tab_layout = 2131296838;
        public static final int titleIcon = 2131296872;
        public static final int titlePromptNameTv = 2131296873;
        public static final int titlePromptSubtitleTv = 2131296874;
        public static final int titleSuggestionTv = 2131296875;
        public static final int topImage = 2131296879;
        public static final int topPicksCategoriesRv = 2131296881;
        public static final int ttsBt = 2131296891;
        public static final int tutorialTitle = 2131296892;
        public static final int tvApp = 2131296893;
        public static final int tvChatMessage = 2131296894;
        public static final int tvDarkMode = 2131296895;
        public static final int tvData = 2131296896;
        public static final int tvDescription = 2131296897;
        public static final int tvDiscountSubtitle = 2131296898;
        public static final int tvDiscountTitle = 2131296899;
        public static final int tvEconomyPercent = 2131296900;
        public static final int tvGoPremium = 2131296901;
        public static final int tvNotNow = 2131296902;
        public static final int tvPaywallBenefit = 2131296903;
        public static final int tvPaywallFreeTrial = 2131296904;
        public static final int tvPaywallPricePerPeriod = 2131296905;
        public static final int tvPaywallUserName = 2131296906;
        public static final int tvPrivacyPolicy = 2131296907;
        public static final int tvPurchaseStatusClose = 2131296908;
        public static final int tvPurchaseStatusSubTitle = 2131296909;
        public static final int tvPurchaseStatusTitle = 2131296910;
        public static final int tvRateAppTitle = 2131296911;
        public static final int tvSettingsAppVersion = 2131296912;
        public static final int tvSettingsShareApp = 2131296913;
        public static final int tvSubscriptionDisclaimer = 2131296914;
        public static final int tvSuggestionsTitle = 2131296915;
        public static final int tvTermsOfUse = 2131296916;
        public static final int tvTitle = 2131296917;
        public static final int tvUserName = 2131296918;
        public static final int tvUserReview = 2131296919;
        public static final int tvVoicePermissionSubtitle = 2131296920;
        public static final int userInputBackground = 2131296927;
        public static final int user_icon = 2131296928;
        public static final int verticalChatSeparator = 2131296929;
        public static final int verticalGuideline = 2131296930;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131492892;
        public static final int bottom_sheet_fragment_chat_list_prompts = 2131492893;
        public static final int bottom_sheet_fragment_chat_prompts = 2131492894;
        public static final int category_item_questions = 2131492897;
        public static final int category_item_regular = 2131492898;
        public static final int category_item_top_picks = 2131492899;
        public static final int chat_item_bot = 2131492900;
        public static final int chat_item_suggestion = 2131492901;
        public static final int chat_item_user = 2131492902;
        public static final int chat_list_item = 2131492903;
        public static final int chats_demo_bot_item = 2131492904;
        public static final int chats_demo_user_item = 2131492905;
        public static final int dialog_discount = 2131492927;
        public static final int dialog_fragment_purchase_status = 2131492928;
        public static final int dialog_rate_app = 2131492929;
        public static final int dialog_voice_permission = 2131492930;
        public static final int fragment_chat = 2131492931;
        public static final int fragment_chat_entry = 2131492932;
        public static final int fragment_chat_list = 2131492933;
        public static final int fragment_more = 2131492934;
        public static final int fragment_notifications_permission = 2131492935;
        public static final int fragment_onboarding_one = 2131492936;
        public static final int fragment_onboarding_parent = 2131492937;
        public static final int fragment_onboarding_three = 2131492938;
        public static final int fragment_onboarding_two = 2131492939;
        public static final int fragment_paywall = 2131492940;
        public static final int fragment_paywall_v2 = 2131492941;
        public static final int item_faq = 2131492942;
        public static final int item_long_paywall_benefit = 2131492943;
        public static final int item_paywall_offering = 2131492944;
        public static final int item_paywall_offering_v2 = 2131492945;
        public static final int item_paywall_user_review = 2131492946;
        public static final int item_questions_prompt = 2131492947;
        public static final int item_regular_prompt = 2131492948;
        public static final int item_suggestion = 2131492949;
        public static final int item_top_picks_prompt = 2131492950;
        public static final int new_app_widget = 2131493005;
        public static final int suggestions_categories_chip_item = 2131493025;
    }

    public static final class menu {
        private menu() {}

        public static final int navigation_menu = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 2131755008;
    }

    public static final class plurals {
        private plurals() {}

        public static final int message_count_text = 2131820544;
    }

    public static final class raw {
        private raw() {}

        public static final int arrow_down = 2131886080;
        public static final int go_premium = 2131886082;
        public static final int ic_arrow_down = 2131886083;
        public static final int ic_loading = 2131886084;
        public static final int loading = 2131886085;
        public static final int notifications = 2131886086;
        public static final int rate_app = 2131886087;
    }

    public static final class string {
        private string() {}

        public static final int admob_ad_unit_id = 2131951643;
        public static final int admob_interstitial_ad_unit_id = 2131951644;
        public static final int ai_chat = 2131951645;
        public static final int ai_first_message = 2131951646;
        public static final int allow_notifications_snackbar = 2131951647;
        public static final int app = 2131951649;
        public static final int app_link = 2131951650;
        public static final int app_name = 2131951651;
        public static final int ask_me_anything = 2131951653;
        public static final int cancel_anytime = 2131951660;
        public static final int cd_copy_bot_text = 2131951661;
        public static final int cd_copy_user_text = 2131951662;
        public static final int cd_play_bot_text = 2131951663;
        public static final int cd_play_user_text = 2131951664;
        public static final int cd_share_bot_text = 2131951665;
        public static final int cd_share_user_text = 2131951666;
        public static final int cd_stop_text_generation = 2131951667;
        public static final int chat = 2131951671;
        public static final int chat_engineering = 2131951672;
        public static final int chat_gpt_powered = 2131951673;
        public static final int chat_history = 2131951674;
        public static final int chat_suggestion = 2131951675;
        public static final int chatgpt = 2131951676;
        public static final int chats = 2131951677;
        public static final int choose_your_plan = 2131951678;
        public static final int clear_all = 2131951679;
        public static final int clear_chat_description = 2131951680;
        public static final int clear_chat_title = 2131951681;
        public static final int close = 2131951683;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951684;
        public static final int compare = 2131951726;
        public static final int contact = 2131951727;
        public static final int dark_mode = 2131951728;
        public static final int data = 2131951729;
        public static final int default_web_client_id = 2131951730;
        public static final int delete_all_chats_description = 2131951731;
        public static final int delete_all_chats_title = 2131951732;
        public static final int delete_chat_description = 2131951733;
        public static final int delete_chat_title = 2131951734;
        public static final int delete_no = 2131951735;
        public static final int delete_yes = 2131951736;
        public static final int discount_pitch_subtitle = 2131951737;
        public static final int discount_pitch_title = 2131951738;
        public static final int email_error_toast = 2131951739;
        public static final int empty_chat_list_description = 2131951740;
        public static final int exceeded_daily_quota = 2131951743;
        public static final int facebook_app_id = 2131951747;
        public static final int facebook_client_token = 2131951748;
        public static final int faq = 2131951749;
        public static final int faq_one = 2131951750;
        public static final int faq_one_answer = 2131951751;
        public static final int faq_two = 2131951752;
        public static final int faq_two_answer = 2131951753;
        public static final int forward_arrow = 2131951755;
        public static final int free = 2131951756;
        public static final int free_trial_days = 2131951757;
        public static final int gcm_defaultSenderId = 2131951758;
        public static final int generic_error_message = 2131951759;
        public static final int generic_network_error_message = 2131951760;
        public static final int google_api_key = 2131951761;
        public static final int google_app_id = 2131951762;
        public static final int google_crash_reporting_api_key = 2131951763;
        public static final int google_storage_bucket = 2131951764;
        public static final int gpt_4 = 2131951765;
        public static final int i_understand_button_text = 2131951767;
        public static final int join_thousands_of_happy_users = 2131951770;
        public static final int legacy_premium_migration_message = 2131951771;
        public static final int lifetime_product_name = 2131951772;
        public static final int light_mode = 2131951773;
        public static final int minimum_characters_error = 2131951806;
        public static final int month = 2131951807;
        public static final int monthly_access = 2131951808;
        public static final int new_chat = 2131951867;
        public static final int next = 2131951868;
        public static final int no_commitment = 2131951869;
        public static final int no_payment_now = 2131951870;
        public static final int no_trial_product_name = 2131951871;
        public static final int notice = 2131951872;
        public static final int notifications_permission_subtitle = 2131951873;
        public static final int notifications_permission_title = 2131951874;
        public static final int onboarding_continue_btn = 2131951875;
        public static final int onboarding_demo_chat_message_four = 2131951876;
        public static final int onboarding_demo_chat_message_one = 2131951877;
        public static final int onboarding_demo_chat_message_three = 2131951878;
        public static final int onboarding_demo_chat_message_two = 2131951879;
        public static final int onboarding_one_description = 2131951880;
        public static final int onboarding_one_title = 2131951881;
        public static final int onboarding_three_description = 2131951882;
        public static final int onboarding_three_title = 2131951883;
        public static final int onboarding_two_description = 2131951884;
        public static final int onboarding_two_title = 2131951885;
        public static final int onboarding_two_title_v2 = 2131951886;
        public static final int paywall_benefit_five = 2131951892;
        public static final int paywall_benefit_four = 2131951893;
        public static final int paywall_benefit_one = 2131951894;
        public static final int paywall_benefit_two = 2131951895;
        public static final int paywall_title = 2131951896;
        public static final int paywall_v2_benefit_five = 2131951897;
        public static final int paywall_v2_benefit_four = 2131951898;
        public static final int paywall_v2_benefit_one = 2131951899;
        public static final int paywall_v2_benefit_six = 2131951900;
        public static final int paywall_v2_benefit_three = 2131951901;
        public static final int paywall_v2_benefit_two = 2131951902;
        public static final int paywall_v2_title = 2131951903;
        public static final int premium_user = 2131951904;
        public static final int privacy_policy = 2131951905;
        public static final int privacy_policy_error_toast = 2131951906;
        public static final int privacy_policy_link = 2131951907;
        public static final int project_id = 2131951908;
        public static final int purchase_status_sub_not_valid = 2131951909;
        public static final int purchase_status_subtitle_in_progress = 2131951910;
        public static final int purchase_status_subtitle_success = 2131951911;
        public static final int purchase_status_title_in_progress = 2131951912;
        public static final int purchase_status_title_success = 2131951913;
        public static final int rate_app_dialog_cta = 2131951914;
        public static final int rate_app_dialog_subtitle = 2131951915;
        public static final int rate_app_dialog_title = 2131951916;
        public static final int rate_limited_error_message = 2131951917;
        public static final int regular_user = 2131951918;
        public static final int review_four_description = 2131951919;
        public static final int review_four_name = 2131951920;
        public static final int review_one_description = 2131951921;
        public static final int review_one_name = 2131951922;
        public static final int review_three_description = 2131951923;
        public static final int review_three_name = 2131951924;
        public static final int review_two_name = 2131951925;
        public static final int save_80 = 2131951926;
        public static final int scan_to_install = 2131951927;
        public static final int settings = 2131951929;
        public static final int share_app = 2131951930;
        public static final int share_app_chooser_title = 2131951931;
        public static final int share_app_title = 2131951932;
        public static final int share_message_outro = 2131951933;
        public static final int skip_onboarding = 2131951934;
        public static final int snackbar_select_product = 2131951935;
        public static final int snackbar_upgrade_tts = 2131951936;
        public static final int speech_not_recognized_error_mesasge = 2131951937;
        public static final int speech_recognizer_language_not_supported_error = 2131951938;
        public static final int speech_recognizer_not_supported_error = 2131951939;
        public static final int start_free_trial = 2131951940;
        public static final int start_free_trial_v2 = 2131951941;
        public static final int start_new_chat = 2131951942;
        public static final int subscribe = 2131951944;
        public static final int suggestions_title = 2131951945;
        public static final int terms_of_use = 2131951946;
        public static final int terms_of_use_link = 2131951947;
        public static final int toast_copy = 2131951948;
        public static final int trial_product_name = 2131951949;
        public static final int unlock_gpt4 = 2131951950;
        public static final int version_name = 2131951951;
        public static final int voice_permission_dialog_button = 2131951952;
        public static final int voice_permission_dialog_button_2 = 2131951953;
        public static final int voice_permission_dialog_description = 2131951954;
        public static final int voice_permission_dialog_subtitle = 2131951955;
        public static final int voice_permission_dialog_title = 2131951956;
        public static final int week = 2131951957;
        public static final int weekly_access = 2131951958;
        public static final int widget_ask_ai = 2131951959;
        public static final int year = 2131951960;
        public static final int yearly_access = 2131951961;
    }

    public static final class style {
        private style() {}

        public static final int BlackBoldTextStyle = 2132017423;
        public static final int BlackH1TextStyle = 2132017424;
        public static final int BlackH2TextStyle = 2132017425;
        public static final int BlackH3TextStyle = 2132017426;
        public static final int BlackMediumBoldTextStyle = 2132017427;
        public static final int BlackMediumTextStyle = 2132017428;
        public static final int BlackRegularTextStyle = 2132017429;
        public static final int BlueLargeTextStyle = 2132017430;
        public static final int BlueMediumTextStyle = 2132017431;
        public static final int BoldMediumSizeTextStyle = 2132017432;
        public static final int BoldRegularSizeTextStyle = 2132017433;
        public static final int BoldTextStyle = 2132017434;
        public static final int BottomNavigationViewTextStyle = 2132017435;
        public static final int ButtonStyle = 2132017436;
        public static final int CategoryChipStyle = 2132017440;
        public static final int ColorLargeTextStyle = 2132017441;
        public static final int ColorMediumTextStyle = 2132017442;
        public static final int CustomBottomSheet = 2132017443;
        public static final int CustomBottomSheetDialog = 2132017444;
        public static final int CustomShapeAppearanceBottomSheetDialog = 2132017445;
        public static final int DialogFragment = 2132017446;
        public static final int GreyBoldTextStyle = 2132017447;
        public static final int GreyH2TextStyle = 2132017448;
        public static final int H3TextStyle = 2132017449;
        public static final int H4TextStyle = 2132017450;
        public static final int H4TextStyleRegular = 2132017451;
        public static final int LightBlackSmallTextStyle = 2132017452;
        public static final int LightSmallTextStyle = 2132017453;
        public static final int RegularMediumSizeTextStyle = 2132017501;
        public static final int RegularSizeTextStyle = 2132017502;
        public static final int RoundedCorners12 = 2132017503;
        public static final int ScreenBlockTheme = 2132017521;
        public static final int SemiBoldMediumSizeTextStyle = 2132017522;
        public static final int SettingsItemStyle = 2132017523;
        public static final int SmallBlackBoldTextStyle = 2132017569;
        public static final int SmallBlackRegularTextStyle = 2132017570;
        public static final int SmallBlackSemiBoldTextStyle = 2132017571;
        public static final int SmallCaptionRegularTextStyle = 2132017572;
        public static final int SmallCaptionTextStyle = 2132017573;
        public static final int SmallGreyBoldTextStyle = 2132017574;
        public static final int SmallGreyTextStyle = 2132017575;
        public static final int SmallSizeTextStyle = 2132017576;
        public static final int SmallWhiteBoldTextStyle = 2132017577;
        public static final int Theme_AiAssistant = 2132017700;
        public static final int Theme_AiAssistant_AppWidgetContainer = 2132017701;
        public static final int Theme_AiAssistant_AppWidgetContainerParent = 2132017702;
        public static final int WhiteBoldTextStyle = 2132017909;
        public static final int WhiteBoldWideTextStyle = 2132017910;
        public static final int WhiteH1TextStyle = 2132017911;
        public static final int WhiteH2TextStyle = 2132017912;
        public static final int WhiteH3TextStyle = 2132017913;
        public static final int WhiteSubtitleTextStyle = 2132017914;
        public static final int Widget_AiAssistant_AppWidget_Container = 2132017915;
        public static final int Widget_AiAssistant_AppWidget_InnerView = 2132017916;
        public static final int Widget_App_TextInputLayout_OutlinedBox = 2132017917;
    }

    public static final class styleable {
        private styleable() {}

        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static final int AppWidgetAttrs_appWidgetPadding = 1;
        public static final int AppWidgetAttrs_appWidgetRadius = 2;
        public static final int[] AppWidgetAttrs = {2130903095, 2130903096, 2130903097};
    }

    public static final class xml {
        private xml() {}

        public static final int new_app_widget_info = 2132148224;
        public static final int remote_config_values = 2132148225;
    }
}
