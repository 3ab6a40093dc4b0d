package com.lanrobex.commonui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int dialog_bottom_in = 2130771999;
        public static final int dialog_bottom_out = 2130772000;

        private anim() {
        }
    }

    public static final class attr {
        public static final int isItemsEqualWidth = 2130903528;
        public static final int maxItemsInOneLine = 2130903718;
        public static final int maxSelectCount = 2130903720;
        public static final int singleLine = 2130903971;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int common_reload_btn_color = 2131034267;
        public static final int common_reload_text_color = 2131034268;
        public static final int purple_200 = 2131034502;
        public static final int purple_500 = 2131034503;
        public static final int purple_700 = 2131034504;
        public static final int teal_200 = 2131034524;
        public static final int teal_700 = 2131034525;
        public static final int text_color_626665 = 2131034528;
        public static final int transparent = 2131034537;
        public static final int transparent_40 = 2131034538;
        public static final int white = 2131034567;

        private color() {
        }
    }

    public static final class dimen {
        public static final int common_error_view_text_size = 2131099738;
        public static final int common_reload_text_size = 2131099739;
        public static final int text_size_10 = 2131100145;
        public static final int text_size_11 = 2131100146;
        public static final int text_size_12 = 2131100147;
        public static final int text_size_13 = 2131100148;
        public static final int text_size_14 = 2131100149;
        public static final int text_size_15 = 2131100150;
        public static final int text_size_16 = 2131100151;
        public static final int text_size_17 = 2131100152;
        public static final int text_size_18 = 2131100153;
        public static final int text_size_19 = 2131100154;
        public static final int text_size_20 = 2131100155;
        public static final int text_size_21 = 2131100156;
        public static final int text_size_22 = 2131100157;
        public static final int text_size_24 = 2131100158;
        public static final int text_size_25 = 2131100159;
        public static final int text_size_26 = 2131100160;
        public static final int text_size_29 = 2131100161;
        public static final int text_size_39 = 2131100162;
        public static final int text_size_9 = 2131100163;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int common_load_more_error = 2131165445;
        public static final int common_load_more_no_more = 2131165446;
        public static final int common_load_more_progress = 2131165447;
        public static final int common_load_more_progress_loading = 2131165448;
        public static final int common_reload_btn_bg = 2131165449;
        public static final int ic_launcher_background = 2131165503;
        public static final int ic_launcher_foreground = 2131165504;
        public static final int img_empty_default = 2131165622;
        public static final int img_error_default = 2131165624;
        public static final int img_praise_share_empty = 2131165627;

        private drawable() {
        }
    }

    public static final class id {
        public static final int all = 2131230813;
        public static final int common_empty_btn = 2131231012;
        public static final int common_empty_content = 2131231013;
        public static final int common_empty_img = 2131231014;
        public static final int common_empty_root_view = 2131231015;
        public static final int common_empty_text = 2131231016;
        public static final int load_more_container = 2131231620;
        public static final int load_more_no_more = 2131231621;
        public static final int load_more_progress = 2131231622;
        public static final int load_more_text = 2131231623;
        public static final int none = 2131231758;
        public static final int single = 2131232028;

        private id() {
        }
    }

    public static final class layout {
        public static final int common_empty_view = 2131427449;
        public static final int common_loading_view = 2131427450;
        public static final int footer_layout = 2131427514;
        public static final int head_layout = 2131427528;
        public static final int load_more_layout = 2131427648;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755037;
        public static final int has_no_more_ = 2131755115;
        public static final int has_reach_bottom = 2131755116;
        public static final int load_error = 2131755125;
        public static final int loading = 2131755126;
        public static final int no_more = 2131755189;

        private string() {
        }
    }

    public static final class style {
        public static final int bottom_dialog_base = 2131821339;
        public static final int bottom_sheet_dialog = 2131821340;
        public static final int dialog_base = 2131821342;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] TagLayout = {2130903528, 2130903718, 2130903720, 2130903971};
        public static final int TagLayout_isItemsEqualWidth = 0;
        public static final int TagLayout_maxItemsInOneLine = 1;
        public static final int TagLayout_maxSelectCount = 2;
        public static final int TagLayout_singleLine = 3;

        private styleable() {
        }
    }
}
