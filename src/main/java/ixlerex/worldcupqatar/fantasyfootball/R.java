package ixlerex.worldcupqatar.fantasyfootball;

public final class R {

    public static final class anim {
        public static final int soccer_slide_up = 2130772004;

        private anim() {
        }
    }

    public static final class bool {
        public static final int is_custom_ad_button = 2131034117;
        public static final int mtrl_btn_textappearance_all_caps = 2131034118;

        private bool() {
        }
    }

    public static final class color {
        public static final int AliceBlue = 2131099648;
        public static final int AntiqueWhite = 2131099649;
        public static final int Aqua = 2131099650;
        public static final int Aquamarine = 2131099651;
        public static final int Azure = 2131099652;
        public static final int Beige = 2131099653;
        public static final int Bisque = 2131099654;
        public static final int Black = 2131099655;
        public static final int BlanchedAlmond = 2131099656;
        public static final int Blue = 2131099657;
        public static final int BlueViolet = 2131099658;
        public static final int Brown = 2131099659;
        public static final int BurlyWood = 2131099660;
        public static final int CadetBlue = 2131099661;
        public static final int Chartreuse = 2131099662;
        public static final int Chocolate = 2131099663;
        public static final int Coral = 2131099664;
        public static final int CornflowerBlue = 2131099665;
        public static final int Cornsilk = 2131099666;
        public static final int Crimson = 2131099667;
        public static final int Cyan = 2131099668;
        public static final int DarkBlue = 2131099669;
        public static final int DarkCyan = 2131099670;
        public static final int DarkGoldenrod = 2131099671;
        public static final int DarkGray = 2131099672;
        public static final int DarkGreen = 2131099673;
        public static final int DarkKhaki = 2131099674;
        public static final int DarkMagenta = 2131099675;
        public static final int DarkOliveGreen = 2131099676;
        public static final int DarkOrange = 2131099677;
        public static final int DarkOrchid = 2131099678;
        public static final int DarkRed = 2131099679;
        public static final int DarkSalmon = 2131099680;
        public static final int DarkSeaGreen = 2131099681;
        public static final int DarkSlateBlue = 2131099682;
        public static final int DarkSlateGray = 2131099683;
        public static final int DarkTurquoise = 2131099684;
        public static final int DarkViolet = 2131099685;
        public static final int DeepPink = 2131099686;
        public static final int DeepSkyBlue = 2131099687;
        public static final int DimGray = 2131099688;
        public static final int DodgerBlue = 2131099689;
        public static final int FireBrick = 2131099690;
        public static final int FloralWhite = 2131099691;
        public static final int ForestGreen = 2131099692;
        public static final int Fuchsia = 2131099693;
        public static final int Gainsboro = 2131099694;
        public static final int GhostWhite = 2131099695;
        public static final int Gold = 2131099696;
        public static final int Goldenrod = 2131099697;
        public static final int Gray = 2131099698;
        public static final int Green = 2131099699;
        public static final int GreenYellow = 2131099700;
        public static final int Honeydew = 2131099701;
        public static final int HotPink = 2131099702;
        public static final int IndianRed = 2131099703;
        public static final int Indigo = 2131099704;
        public static final int Ivory = 2131099705;
        public static final int Khaki = 2131099706;
        public static final int Lavender = 2131099707;
        public static final int LavenderBlush = 2131099708;
        public static final int LawnGreen = 2131099709;
        public static final int LemonChiffon = 2131099710;
        public static final int LightBlue = 2131099711;
        public static final int LightCoral = 2131099712;
        public static final int LightCyan = 2131099713;
        public static final int LightGoldenrodYellow = 2131099714;
        public static final int LightGreen = 2131099715;
        public static final int LightGrey = 2131099716;
        public static final int LightPink = 2131099717;
        public static final int LightSalmon = 2131099718;
        public static final int LightSeaGreen = 2131099719;
        public static final int LightSkyBlue = 2131099720;
        public static final int LightSlateGray = 2131099721;
        public static final int LightSteelBlue = 2131099722;
        public static final int LightYellow = 2131099723;
        public static final int Lime = 2131099724;
        public static final int LimeGreen = 2131099725;
        public static final int Linen = 2131099726;
        public static final int Magenta = 2131099727;
        public static final int Maroon = 2131099728;
        public static final int MediumAquamarine = 2131099729;
        public static final int MediumBlue = 2131099730;
        public static final int MediumOrchid = 2131099731;
        public static final int MediumPurple = 2131099732;
        public static final int MediumSeaGreen = 2131099733;
        public static final int MediumSlateBlue = 2131099734;
        public static final int MediumSpringGreen = 2131099735;
        public static final int MediumTurquoise = 2131099736;
        public static final int MediumVioletRed = 2131099737;
        public static final int MidnightBlue = 2131099738;
        public static final int MintCream = 2131099739;
        public static final int MistyRose = 2131099740;
        public static final int Moccasin = 2131099741;
        public static final int NavajoWhite = 2131099742;
        public static final int Navy = 2131099743;
        public static final int NiceButtonBorderColor = 2131099744;
        public static final int NiceButtonDisabledEndColor = 2131099745;
        public static final int NiceButtonDisabledStartColor = 2131099746;
        public static final int NiceButtonEndColor = 2131099747;
        public static final int NiceButtonStartColor = 2131099748;
        public static final int OldLace = 2131099749;
        public static final int Olive = 2131099750;
        public static final int OliveDrab = 2131099751;
        public static final int Orange = 2131099752;
        public static final int OrangeRed = 2131099753;
        public static final int Orchid = 2131099754;
        public static final int PaleGoldenrod = 2131099755;
        public static final int PaleGreen = 2131099756;
        public static final int PaleTurquoise = 2131099757;
        public static final int PaleVioletRed = 2131099758;
        public static final int PapayaWhip = 2131099759;
        public static final int PeachPuff = 2131099760;
        public static final int Peru = 2131099761;
        public static final int Pink = 2131099762;
        public static final int Plum = 2131099763;
        public static final int PowderBlue = 2131099764;
        public static final int Purple = 2131099765;
        public static final int Red = 2131099766;
        public static final int RosyBrown = 2131099767;
        public static final int RoyalBlue = 2131099768;
        public static final int SaddleBrown = 2131099769;
        public static final int Salmon = 2131099770;
        public static final int SandyBrown = 2131099771;
        public static final int SeaGreen = 2131099772;
        public static final int Seashell = 2131099773;
        public static final int Sienna = 2131099774;
        public static final int Silver = 2131099775;
        public static final int SkyBlue = 2131099776;
        public static final int SlateBlue = 2131099777;
        public static final int SlateGray = 2131099778;
        public static final int Snow = 2131099779;
        public static final int SpringGreen = 2131099780;
        public static final int SteelBlue = 2131099781;
        public static final int Tan = 2131099782;
        public static final int Teal = 2131099783;
        public static final int Thistle = 2131099784;
        public static final int Tomato = 2131099785;
        public static final int Turquoise = 2131099786;
        public static final int Violet = 2131099787;
        public static final int Wheat = 2131099788;
        public static final int White = 2131099789;
        public static final int WhiteSmoke = 2131099790;
        public static final int Yellow = 2131099791;
        public static final int YellowGreen = 2131099792;
        public static final int ad_button_gra_1 = 2131099820;
        public static final int ad_button_gra_2 = 2131099821;
        public static final int ad_text_bignativ_primary = 2131099822;
        public static final int ad_text_bignativ_secondary = 2131099823;
        public static final int ad_text_primary = 2131099824;
        public static final int ad_text_secondary = 2131099825;
        public static final int androidx_core_ripple_material_light = 2131099826;
        public static final int androidx_core_secondary_text_default_material_light = 2131099827;
        public static final int background_floating_material_dark = 2131099829;
        public static final int background_floating_material_light = 2131099830;
        public static final int background_material_dark = 2131099831;
        public static final int background_material_light = 2131099832;
        public static final int bg_color = 2131099833;
        public static final int bg_color1 = 2131099834;
        public static final int bgcolor = 2131099835;
        public static final int black = 2131099836;
        public static final int bright_foreground_disabled_material_dark = 2131099840;
        public static final int bright_foreground_disabled_material_light = 2131099841;
        public static final int bright_foreground_inverse_material_dark = 2131099842;
        public static final int bright_foreground_inverse_material_light = 2131099843;
        public static final int bright_foreground_material_dark = 2131099844;
        public static final int bright_foreground_material_light = 2131099845;
        public static final int button_material_dark = 2131099850;
        public static final int button_material_light = 2131099851;
        public static final int cardbackground = 2131099852;
        public static final int cardview_bg = 2131099853;
        public static final int cardview_dark_background = 2131099854;
        public static final int cardview_light_background = 2131099855;
        public static final int cardview_shadow_end_color = 2131099856;
        public static final int cardview_shadow_start_color = 2131099857;
        public static final int colorAccent = 2131099858;
        public static final int colorPrimary = 2131099859;
        public static final int colorPrimaryDark = 2131099860;
        public static final int colorWhite = 2131099861;
        public static final int connection_text = 2131099873;
        public static final int cpb_blue = 2131099874;
        public static final int cpb_blue_dark = 2131099875;
        public static final int cpb_green = 2131099876;
        public static final int cpb_green_dark = 2131099877;
        public static final int cpb_grey = 2131099878;
        public static final int cpb_red = 2131099879;
        public static final int cpb_red_dark = 2131099880;
        public static final int cpb_white = 2131099881;
        public static final int dark = 2131099882;
        public static final int itembgcolor = 2131099944;
        public static final int loading_dialog_gra_1 = 2131099948;
        public static final int loading_dialog_gra_2 = 2131099949;
        public static final int purple_200 = 2131100453;
        public static final int purple_500 = 2131100454;
        public static final int purple_700 = 2131100455;
        public static final int teal_200 = 2131100471;
        public static final int teal_700 = 2131100472;
        public static final int white = 2131100477;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _10dp = 2131165184;
        public static final int _10sdp = 2131165185;
        public static final int _120sdp = 2131165186;
        public static final int _12sdp = 2131165187;
        public static final int _14sdp = 2131165188;
        public static final int _15dp = 2131165189;
        public static final int _15sdp = 2131165190;
        public static final int _16sdp = 2131165191;
        public static final int _180sdp = 2131165192;
        public static final int _1sdp = 2131165193;
        public static final int _20sdp = 2131165194;
        public static final int _22sdp = 2131165195;
        public static final int _250sdp = 2131165196;
        public static final int _25sdp = 2131165197;
        public static final int _270sdp = 2131165198;
        public static final int _27sdp = 2131165199;
        public static final int _2sdp = 2131165200;
        public static final int _30sdp = 2131165201;
        public static final int _35sdp = 2131165202;
        public static final int _3sdp = 2131165203;
        public static final int _40sdp = 2131165204;
        public static final int _43sdp = 2131165205;
        public static final int _45sdp = 2131165206;
        public static final int _50sdp = 2131165207;
        public static final int _5sdp = 2131165208;
        public static final int _60sdp = 2131165209;
        public static final int _70sdp = 2131165210;
        public static final int _7sdp = 2131165211;
        public static final int _80sdp = 2131165212;
        public static final int _8sdp = 2131165213;
        public static final int _minus10sdp = 2131165214;
        public static final int banner_ad_fix_height = 2131165297;
        public static final int dp_4 = 2131165362;
        public static final int nativ_ad_fix_height = 2131165864;
        public static final int text_5 = 2131165882;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int reddit_ad_button = 2131231036;
        public static final int reddit_ad_coich_fb_bg = 2131231037;
        public static final int reddit_all_sport = 2131231038;
        public static final int reddit_appopen_loading = 2131231039;
        public static final int reddit_arrow = 2131231040;
        public static final int reddit_asia_cup_2022 = 2131231041;
        public static final int reddit_badminton = 2131231042;
        public static final int reddit_bg = 2131231043;
        public static final int reddit_bg1 = 2131231044;
        public static final int reddit_box1 = 2131231045;
        public static final int reddit_box2 = 2131231046;
        public static final int reddit_box3 = 2131231047;
        public static final int reddit_btn = 2131231048;
        public static final int reddit_btn_cancle = 2131231049;
        public static final int reddit_btn_install = 2131231050;
        public static final int reddit_circle = 2131231051;
        public static final int reddit_cricket = 2131231052;
        public static final int reddit_dialog_bootom_bg = 2131231053;
        public static final int reddit_football = 2131231054;
        public static final int reddit_football_bench = 2131231055;
        public static final int reddit_football_default_image = 2131231056;
        public static final int reddit_football_emptyflag = 2131231057;
        public static final int reddit_football_subin = 2131231058;
        public static final int reddit_football_subout = 2131231059;
        public static final int reddit_football_time_clock = 2131231060;
        public static final int reddit_football_yellowcard = 2131231061;
        public static final int reddit_full_back = 2131231062;
        public static final int reddit_hockey = 2131231063;
        public static final int reddit_in = 2131231064;
        public static final int reddit_india_sport_leagues = 2131231065;
        public static final int reddit_info = 2131231066;
        public static final int reddit_install_btn = 2131231067;
        public static final int reddit_install_btn_dul = 2131231068;
        public static final int reddit_install_btn_extra_dul = 2131231069;
        public static final int reddit_item_background = 2131231070;
        public static final int reddit_kabbadi = 2131231071;
        public static final int reddit_lineups = 2131231072;
        public static final int reddit_live_channel = 2131231073;
        public static final int reddit_live_score = 2131231074;
        public static final int reddit_motorsport = 2131231075;
        public static final int reddit_newappdialog = 2131231076;
        public static final int reddit_news_visual_voetbalnieuws = 2131231077;
        public static final int reddit_out = 2131231078;
        public static final int reddit_redcard = 2131231079;
        public static final int reddit_refresh = 2131231080;
        public static final int reddit_select_sport = 2131231081;
        public static final int reddit_selectitem_background = 2131231082;
        public static final int reddit_splash = 2131231083;
        public static final int reddit_start = 2131231084;
        public static final int reddit_tennis = 2131231085;
        public static final int reddit_thanku_bg = 2131231086;
        public static final int reddit_tick = 2131231087;
        public static final int reddit_video = 2131231088;
        public static final int reddit_wrestling = 2131231089;
        public static final int reddit_wwe = 2131231090;

        private drawable() {
        }
    }

    public static final class font {
        public static final int iran_sans_light = 2131296258;
        public static final int iran_sans_light_fa_num = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int action_load = 2131361858;
        public static final int ad = 2131361867;
        public static final int ad_advertiser = 2131361868;
        public static final int ad_app_icon = 2131361869;
        public static final int ad_body = 2131361870;
        public static final int ad_call_to_action = 2131361871;
        public static final int ad_choices_container = 2131361872;
        public static final int ad_headline = 2131361873;
        public static final int ad_layout = 2131361874;
        public static final int ad_media = 2131361875;
        public static final int ad_price = 2131361876;
        public static final int ad_stars = 2131361877;
        public static final int ad_store = 2131361878;
        public static final int all_sport = 2131361886;
        public static final int andExoPlayerView = 2131361888;
        public static final int appCompatButton_try_again = 2131361893;
        public static final int asia = 2131361896;
        public static final int background = 2131361908;
        public static final int badminton = 2131361909;
        public static final int blue = 2131361916;
        public static final int bott = 2131361917;
        public static final int bottom = 2131361918;
        public static final int bottomContainer = 2131361919;
        public static final int bottom_view = 2131361920;
        public static final int browser_actions_header_text = 2131361925;
        public static final int browser_actions_menu_item_icon = 2131361926;
        public static final int browser_actions_menu_item_text = 2131361927;
        public static final int browser_actions_menu_items = 2131361928;
        public static final int browser_actions_menu_view = 2131361929;
        public static final int btn_install = 2131361930;
        public static final int btn_view = 2131361931;
        public static final int call_to_action_card = 2131361937;
        public static final int card_bottom = 2131361940;
        public static final int card_head2head = 2131361941;
        public static final int card_view = 2131361942;
        public static final int change_lan = 2131361952;
        public static final int channel1 = 2131361953;
        public static final int channel2 = 2131361954;
        public static final int channel3 = 2131361955;
        public static final int checkBox = 2131361956;
        public static final int close = 2131361965;
        public static final int commentry_layout = 2131361968;
        public static final int commentry_list = 2131361969;
        public static final int container = 2131361973;
        public static final int container_fullscreen = 2131361976;
        public static final int container_play = 2131361977;
        public static final int country_layout = 2131361986;
        public static final int cricket = 2131361988;
        public static final int data = 2131361994;
        public static final int details_label = 2131362008;
        public static final int dialog_button = 2131362009;
        public static final int duckduck = 2131362026;
        public static final int exit_no = 2131362040;
        public static final int exit_yes = 2131362041;
        public static final int exo_duration = 2131362055;
        public static final int exo_enter_fullscreen = 2131362056;
        public static final int exo_exit_fullscreen = 2131362058;
        public static final int exo_pause = 2131362074;
        public static final int exo_play = 2131362075;
        public static final int exo_position = 2131362078;
        public static final int exo_progress = 2131362080;
        public static final int first = 2131362106;
        public static final int football = 2131362118;
        public static final int gh2 = 2131362123;
        public static final int give_us_a_review_landmine_button = 2131362126;
        public static final int give_us_a_review_landmine_main_layout = 2131362127;
        public static final int give_us_a_review_landmine_text_1 = 2131362128;
        public static final int give_us_a_review_landmine_text_2 = 2131362129;
        public static final int google = 2131362132;
        public static final int head2head_layout = 2131362140;
        public static final int hockey = 2131362143;
        public static final int icon_card = 2131362149;
        public static final int icon_view = 2131362152;
        public static final int icone = 2131362153;
        public static final int iconeview = 2131362154;
        public static final int image = 2131362158;
        public static final int image_ins = 2131362159;
        public static final int image_ins_blur = 2131362160;
        public static final int images = 2131362161;
        public static final int img_left_event = 2131362162;
        public static final int img_left_player = 2131362163;
        public static final int img_news = 2131362164;
        public static final int img_player = 2131362165;
        public static final int img_right_event = 2131362166;
        public static final int img_right_player = 2131362167;
        public static final int img_team = 2131362168;
        public static final int img_team_logo = 2131362169;
        public static final int imgbot = 2131362170;
        public static final int imgtop = 2131362171;
        public static final int in_out_image = 2131362173;
        public static final int info = 2131362177;
        public static final int ins_desc = 2131362178;
        public static final int ins_name2 = 2131362179;
        public static final int ins_title = 2131362180;
        public static final int intro = 2131362181;
        public static final int isl = 2131362184;
        public static final int kabbadi = 2131362189;
        public static final int key_events_layout = 2131362190;
        public static final int l_arabic = 2131362191;
        public static final int l_english = 2131362192;
        public static final int l_french = 2131362193;
        public static final int l_german = 2131362194;
        public static final int l_hindi = 2131362195;
        public static final int l_urdu = 2131362196;
        public static final int label = 2131362197;
        public static final int lable = 2131362199;
        public static final int last = 2131362200;
        public static final int later = 2131362201;
        public static final int league_list = 2131362203;
        public static final int left_linear_layout = 2131362206;
        public static final int left_time = 2131362207;
        public static final int linearLayoutLoading = 2131362213;
        public static final int linearLayoutRetry = 2131362214;
        public static final int linear_layout = 2131362215;
        public static final int list = 2131362216;
        public static final int live_channel = 2131362219;
        public static final int live_score = 2131362220;
        public static final int logo_card = 2131362221;
        public static final int logo_ins = 2131362222;
        public static final int logo_local_team = 2131362223;
        public static final int logo_view = 2131362224;
        public static final int logo_visitor_team = 2131362225;
        public static final int main_content = 2131362227;
        public static final int match_events_list = 2131362231;
        public static final int match_list = 2131362232;
        public static final int match_stats_list = 2131362234;
        public static final int microsoft = 2131362257;
        public static final int motorsport = 2131362267;
        public static final int nativbig = 2131362293;
        public static final int native_ad_body = 2131362294;
        public static final int native_ad_call_to_action = 2131362295;
        public static final int native_ad_icon = 2131362296;
        public static final int native_ad_media = 2131362297;
        public static final int native_ad_social_context = 2131362298;
        public static final int native_ad_sponsored_label = 2131362299;
        public static final int native_ad_title = 2131362300;
        public static final int native_icon_view = 2131362301;
        public static final int native_small = 2131362302;
        public static final int nativview = 2131362303;
        public static final int next = 2131362314;
        public static final int okay = 2131362325;
        public static final int pager = 2131362335;
        public static final int player_stat_card = 2131362348;
        public static final int player_stat_list = 2131362349;
        public static final int pp = 2131362352;
        public static final int q_bannerb = 2131362356;
        public static final int rating = 2131362359;
        public static final int retry_buttton = 2131362363;
        public static final int retry_view = 2131362364;
        public static final int right_linear_layout = 2131362370;
        public static final int scrall = 2131362379;
        public static final int second = 2131362396;
        public static final int select_sport = 2131362398;
        public static final int simpleExoPlayerView = 2131362407;
        public static final int smile_rating = 2131362412;
        public static final int spon_name = 2131362424;
        public static final int squal_player_card = 2131362428;
        public static final int standings_layout = 2131362434;
        public static final int start = 2131362435;
        public static final int statistics_layout = 2131362441;
        public static final int submit = 2131362446;
        public static final int summary = 2131362448;
        public static final int tab_layout = 2131362453;
        public static final int team_lineup_list = 2131362467;
        public static final int team_logo = 2131362468;
        public static final int tennis = 2131362469;
        public static final int tick = 2131362489;
        public static final int title = 2131362491;
        public static final int title_en = 2131362493;
        public static final int title_hi = 2131362494;
        public static final int top = 2131362497;
        public static final int tv_city = 2131362508;
        public static final int tv_coach = 2131362509;
        public static final int tv_commentry = 2131362510;
        public static final int tv_commentry_minute = 2131362511;
        public static final int tv_country = 2131362512;
        public static final int tv_criteria = 2131362513;
        public static final int tv_date = 2131362514;
        public static final int tv_description = 2131362515;
        public static final int tv_empty = 2131362516;
        public static final int tv_empty_view = 2131362517;
        public static final int tv_founded = 2131362518;
        public static final int tv_goals = 2131362519;
        public static final int tv_league_name = 2131362520;
        public static final int tv_left_player = 2131362521;
        public static final int tv_lineup = 2131362522;
        public static final int tv_local_goals = 2131362523;
        public static final int tv_local_team = 2131362524;
        public static final int tv_local_team_draw = 2131362525;
        public static final int tv_local_team_gd = 2131362526;
        public static final int tv_local_team_gp = 2131362527;
        public static final int tv_local_team_loss = 2131362528;
        public static final int tv_local_team_name = 2131362529;
        public static final int tv_local_team_pts = 2131362530;
        public static final int tv_local_team_rank = 2131362531;
        public static final int tv_local_team_score = 2131362532;
        public static final int tv_local_team_wins = 2131362533;
        public static final int tv_local_wins = 2131362534;
        public static final int tv_minute = 2131362535;
        public static final int tv_name = 2131362536;
        public static final int tv_player_age = 2131362537;
        public static final int tv_player_birthplace = 2131362538;
        public static final int tv_player_height = 2131362539;
        public static final int tv_player_nationality = 2131362540;
        public static final int tv_player_position = 2131362541;
        public static final int tv_player_team = 2131362542;
        public static final int tv_player_weight = 2131362543;
        public static final int tv_price = 2131362544;
        public static final int tv_redCards = 2131362545;
        public static final int tv_right_player = 2131362546;
        public static final int tv_score = 2131362547;
        public static final int tv_season = 2131362548;
        public static final int tv_sidelined = 2131362549;
        public static final int tv_stadium_name = 2131362550;
        public static final int tv_standings = 2131362551;
        public static final int tv_sub_in = 2131362552;
        public static final int tv_sub_out = 2131362553;
        public static final int tv_team_name = 2131362554;
        public static final int tv_time = 2131362555;
        public static final int tv_title = 2131362556;
        public static final int tv_to_team = 2131362557;
        public static final int tv_visitor_goals = 2131362558;
        public static final int tv_visitor_team = 2131362559;
        public static final int tv_visitor_team_draw = 2131362560;
        public static final int tv_visitor_team_gd = 2131362561;
        public static final int tv_visitor_team_gp = 2131362562;
        public static final int tv_visitor_team_loss = 2131362563;
        public static final int tv_visitor_team_name = 2131362564;
        public static final int tv_visitor_team_pts = 2131362565;
        public static final int tv_visitor_team_rank = 2131362566;
        public static final int tv_visitor_team_score = 2131362567;
        public static final int tv_visitor_team_wins = 2131362568;
        public static final int tv_visitor_wins = 2131362569;
        public static final int tv_yellowCards = 2131362570;
        public static final int uadview = 2131362571;
        public static final int update = 2131362577;
        public static final int update_text_en = 2131362578;
        public static final int update_text_hi = 2131362579;
        public static final int videos = 2131362583;
        public static final int webview = 2131362592;
        public static final int wrestling = 2131362602;
        public static final int wwe = 2131362603;
        public static final int yahoo = 2131362606;

        private id() {
        }
    }

    public static final class layout {
        public static final int reddit_a2_privacy_start = 2131558528;
        public static final int reddit_activity_ads_splash = 2131558529;
        public static final int reddit_activity_browser = 2131558530;
        public static final int reddit_activity_channel = 2131558531;
        public static final int reddit_activity_chek__permission = 2131558532;
        public static final int reddit_activity_football_main = 2131558533;
        public static final int reddit_activity_language = 2131558534;
        public static final int reddit_activity_league_details = 2131558535;
        public static final int reddit_activity_live_channel = 2131558536;
        public static final int reddit_activity_my_web = 2131558537;
        public static final int reddit_activity_permission = 2131558538;
        public static final int reddit_activity_player_info = 2131558539;
        public static final int reddit_activity_select_sport = 2131558540;
        public static final int reddit_activity_splash_ = 2131558541;
        public static final int reddit_activity_sport = 2131558542;
        public static final int reddit_activity_start = 2131558543;
        public static final int reddit_activity_thankyou_dark = 2131558544;
        public static final int reddit_activity_thankyou_light = 2131558545;
        public static final int reddit_ad_loading = 2131558546;
        public static final int reddit_ad_text = 2131558547;
        public static final int reddit_ads_banner_link_ad = 2131558548;
        public static final int reddit_ads_banner_link_ad_fix_h = 2131558549;
        public static final int reddit_ads_banner_link_ad_nocard = 2131558550;
        public static final int reddit_ads_banner_link_ad_nocard_fix_h = 2131558551;
        public static final int reddit_ads_big_nativ_admob_nocard = 2131558552;
        public static final int reddit_ads_big_nativ_fb_nocard = 2131558553;
        public static final int reddit_ads_big_nativ_startapp_nocard = 2131558554;
        public static final int reddit_ads_nativ_admob = 2131558555;
        public static final int reddit_ads_nativ_admob_fix_h = 2131558556;
        public static final int reddit_ads_nativ_admob_nocard = 2131558557;
        public static final int reddit_ads_nativ_admob_nocard_fix_h = 2131558558;
        public static final int reddit_ads_nativ_banner_admob = 2131558559;
        public static final int reddit_ads_nativ_banner_admob_fix_h = 2131558560;
        public static final int reddit_ads_nativ_banner_admob_nocard = 2131558561;
        public static final int reddit_ads_nativ_banner_admob_nocard_fix_h = 2131558562;
        public static final int reddit_ads_nativ_banner_fb = 2131558563;
        public static final int reddit_ads_nativ_banner_fb_fix_h = 2131558564;
        public static final int reddit_ads_nativ_banner_fb_nocard = 2131558565;
        public static final int reddit_ads_nativ_banner_fb_nocard_fix_h = 2131558566;
        public static final int reddit_ads_nativ_banner_startapp = 2131558567;
        public static final int reddit_ads_nativ_banner_startapp_fix_h = 2131558568;
        public static final int reddit_ads_nativ_banner_startapp_nocard = 2131558569;
        public static final int reddit_ads_nativ_banner_startapp_nocard_fix_h = 2131558570;
        public static final int reddit_ads_nativ_fb = 2131558571;
        public static final int reddit_ads_nativ_fb_fix_h = 2131558572;
        public static final int reddit_ads_nativ_fb_nocard = 2131558573;
        public static final int reddit_ads_nativ_fb_nocard_fix_h = 2131558574;
        public static final int reddit_ads_nativ_link_ad = 2131558575;
        public static final int reddit_ads_nativ_link_ad_fix_h = 2131558576;
        public static final int reddit_ads_nativ_link_ad_nocard = 2131558577;
        public static final int reddit_ads_nativ_link_ad_nocard_fix_h = 2131558578;
        public static final int reddit_ads_nativ_startapp = 2131558579;
        public static final int reddit_ads_nativ_startapp_fix_h = 2131558580;
        public static final int reddit_ads_nativ_startapp_nocard = 2131558581;
        public static final int reddit_ads_nativ_startapp_nocard_fix_h = 2131558582;
        public static final int reddit_aritellive_channel_content = 2131558583;
        public static final int reddit_browser_actions_context_menu_page = 2131558584;
        public static final int reddit_browser_actions_context_menu_row = 2131558585;
        public static final int reddit_commentry_list_item = 2131558586;
        public static final int reddit_content_main = 2131558587;
        public static final int reddit_custom_dialog = 2131558588;
        public static final int reddit_details_activity_main = 2131558589;
        public static final int reddit_fragment_team_info = 2131558590;
        public static final int reddit_home_list = 2131558591;
        public static final int reddit_info_match_fragment = 2131558592;
        public static final int reddit_kprogresshud_hud = 2131558593;
        public static final int reddit_layout_player_base = 2131558594;
        public static final int reddit_layout_player_loading = 2131558595;
        public static final int reddit_layout_player_retry = 2131558596;
        public static final int reddit_lineups_fragments = 2131558597;
        public static final int reddit_link_ad_ins_1 = 2131558598;
        public static final int reddit_link_ad_ins_2 = 2131558599;
        public static final int reddit_link_ad_ins_3 = 2131558600;
        public static final int reddit_linknotfound = 2131558601;
        public static final int reddit_list = 2131558602;
        public static final int reddit_list_item_country = 2131558603;
        public static final int reddit_list_item_news = 2131558604;
        public static final int reddit_list_item_team_squad = 2131558605;
        public static final int reddit_list_item_transfer = 2131558606;
        public static final int reddit_livescore_list = 2131558607;
        public static final int reddit_loading_spinner = 2131558608;
        public static final int reddit_match_event_list_item = 2131558609;
        public static final int reddit_match_list_item = 2131558610;
        public static final int reddit_match_stat_list_item = 2131558611;
        public static final int reddit_news_list = 2131558612;
        public static final int reddit_player_stat_list_item = 2131558613;
        public static final int reddit_schedule_list = 2131558614;
        public static final int reddit_sdp_example = 2131558615;
        public static final int reddit_select_dialog_item_material = 2131558616;
        public static final int reddit_select_dialog_multichoice_material = 2131558617;
        public static final int reddit_select_dialog_singlechoice_material = 2131558618;
        public static final int reddit_squad_list = 2131558619;
        public static final int reddit_standing_list = 2131558620;
        public static final int reddit_standing_list_item = 2131558621;
        public static final int reddit_transfer_list = 2131558622;
        public static final int reddit_updatedialog = 2131558623;
        public static final int reddit_video_player_exo_controllers = 2131558624;

        private layout() {
        }
    }

    public static final class menu {
        public static final int reddit_refresh_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int splash_loader = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static final int allsport = 2131951643;
        public static final int app_name = 2131951645;
        public static final int asia = 2131951647;
        public static final int badminton = 2131951648;
        public static final int change_language = 2131951655;
        public static final int channel1 = 2131951656;
        public static final int channel2 = 2131951657;
        public static final int channel3 = 2131951658;
        public static final int choose_brow = 2131951662;
        public static final int conti = 2131951682;
        public static final int cricket = 2131951684;
        public static final int duckduck = 2131951685;
        public static final int football = 2131951747;
        public static final int google = 2131951748;
        public static final int hockey = 2131951750;
        public static final int iil = 2131951752;
        public static final int installnewappdesc_en = 2131951753;
        public static final int installnewappdesc_hi = 2131951754;
        public static final int installnewapptitle_en = 2131951755;
        public static final int installnewapptitle_hi = 2131951756;
        public static final int kabbadi = 2131951758;
        public static final int live_channel = 2131951759;
        public static final int live_score = 2131951760;
        public static final int load = 2131951761;
        public static final int microsoft = 2131951793;
        public static final int motorSport = 2131951794;
        public static final int privacy1 = 2131951863;
        public static final int select_lng = 2131951872;
        public static final int select_sport = 2131951873;
        public static final int skip = 2131951874;
        public static final int sponser_lebel = 2131951880;
        public static final int tennis = 2131951882;
        public static final int thankyou_text = 2131951883;
        public static final int thankyou_text1 = 2131951884;
        public static final int videos = 2131951886;
        public static final int wrestling = 2131951887;
        public static final int wwe = 2131951888;
        public static final int yahoo = 2131951889;

        private string() {
        }
    }

    public static final class style {
        public static final int Custom = 2132017428;
        public static final int CustomTabLayout = 2132017429;
        public static final int CustomTabTextAppearance = 2132017430;
        public static final int Theme_FootballLiveTv = 2132017708;
        public static final int Theme_FootballLiveTv_AppBarOverlay = 2132017709;
        public static final int Theme_Football_Dialog = 2132017890;
        public static final int Theme_IAPTheme = 2132017710;
        public static final int Theme_MyApplication = 2132017782;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int network_security_config = 2132148227;

        private xml() {
        }
    }

    private R() {
    }
}
