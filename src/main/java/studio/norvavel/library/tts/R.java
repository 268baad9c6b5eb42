package studio.norvavel.library.tts;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dialog_enter_scale = 2130771996;
        public static int dialog_enter_translate_left = 2130771997;
        public static int dialog_exit_scale = 2130771998;
        public static int dialog_exit_translate_left = 2130771999;
        public static int dialog_exit_translate_up = 2130772000;

        private anim() {
        }
    }
    public static final class id {
        public static int ttsInitialDesc = 2131296797;

        private id() {
        }
    }

    public static final class layout {
    	public static int tts_initial_view = 2131493010;

        private layout() {
        }
    }
    public static final class style {
        public static int AppTheme = 2131820552;

        private style() {
        }
    }
    public static final class string {
        public static int dialog_tts_button_ok = 2131755081;
        public static int dialog_tts_title_info = 2131755082;
        public static int label_tts_en = 2131755334;
        public static int label_tts_initial = 2131755335;
        public static int label_tts_initial_wait = 2131755336;
        public static int label_tts_zh = 2131755337;
        public static int message_network_offline_chinese = 2131755446;
        public static int message_network_offline_english = 2131755447;
        public static int message_network_offline_tts = 2131755450;
        public static int message_tts_initial_error = 2131755482;
        public static int message_tts_speack_error = 2131755483;

        private string() {
        }
    }
}
