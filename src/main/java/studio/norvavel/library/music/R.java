package studio.norvavel.library.music;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int menu_music = 2131230995;
        public static int music_off = 2131231016;
        public static int music_off_button = 2131231017;
        public static int music_off_press = 2131231018;
        public static int music_on = 2131231019;
        public static int music_on_button = 2131231020;
        public static int music_on_press = 2131231021;

        private drawable() {
        }
    }

    public static final class raw {
        public static int button_click = 2131689473;
        public static int cataclysmic_molten_core = 2131689474;
        public static int chinese_new_year = 2131689475;
        public static int first_steps = 2131689478;
        public static int get_outside = 2131689480;
        public static int refresh_blackout_harp1 = 2131689483;
        public static int spring_in_my_step = 2131689484;
        public static int switch_activity = 2131689485;
        public static int switch_option = 2131689486;
        public static int wedding_invitation = 2131689487;
        public static int xmas = 2131689488;

        private raw() {
        }
    }

    public static final class string {
        public static int label_play_music_default = 2131755250;
        public static int label_play_music_default12 = 2131755251;
        public static int label_play_music_default13 = 2131755252;
        public static int label_play_music_default2 = 2131755253;
        public static int label_play_music_default3 = 2131755254;
        public static int label_play_music_default4 = 2131755255;
        public static int label_play_music_default5 = 2131755256;
        public static int label_play_music_happy_random = 2131755257;
        public static int label_play_music_none = 2131755258;
        public static int label_play_music_random = 2131755259;
        public static int menu_sound = 2131755405;
        public static int setup_label_music = 2131755535;
        public static int setup_label_sound = 2131755536;
        public static int title_change_music = 2131755542;

        private string() {
        }
    }
}
