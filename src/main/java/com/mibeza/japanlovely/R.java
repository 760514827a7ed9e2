package com.mibeza.japanlovely;


public final class R {
    public static final class attr {
        public static final int debug=0x7f010000;
        public static final int adPosition=0x7f010001;
        public static final int adInterval=0x7f010002;
        public static final int adMeasure=0x7f010003;
        public static final int adBannerAnimation=0x7f010004;
    }
    public static final class color {
        public static final int alpha_00=0x7f040000;
    }
    public static final class drawable {
        public static final int a0=0x7f020000;
        public static final int a1=0x7f020001;
        public static final int a10=0x7f020002;
        public static final int a11=0x7f020003;
        public static final int a12=0x7f020004;
        public static final int a13=0x7f020005;
        public static final int a14=0x7f020006;
        public static final int a15=0x7f020007;
        public static final int a16=0x7f020008;
        public static final int a17=0x7f020009;
        public static final int a18=0x7f02000a;
        public static final int a19=0x7f02000b;
        public static final int a2=0x7f02000c;
        public static final int a20=0x7f02000d;
        public static final int a21=0x7f02000e;
        public static final int a22=0x7f02000f;
        public static final int a23=0x7f020010;
        public static final int a24=0x7f020011;
        public static final int a25=0x7f020012;
        public static final int a26=0x7f020013;
        public static final int a27=0x7f020014;
        public static final int a28=0x7f020015;
        public static final int a29=0x7f020016;
        public static final int a3=0x7f020017;
        public static final int a30=0x7f020018;
        public static final int a31=0x7f020019;
        public static final int a32=0x7f02001a;
        public static final int a33=0x7f02001b;
        public static final int a34=0x7f02001c;
        public static final int a35=0x7f02001d;
        public static final int a36=0x7f02001e;
        public static final int a37=0x7f02001f;
        public static final int a38=0x7f020020;
        public static final int a39=0x7f020021;
        public static final int a4=0x7f020022;
        public static final int a40=0x7f020023;
        public static final int a41=0x7f020024;
        public static final int a42=0x7f020025;
        public static final int a43=0x7f020026;
        public static final int a44=0x7f020027;
        public static final int a45=0x7f020028;
        public static final int a46=0x7f020029;
        public static final int a47=0x7f02002a;
        public static final int a48=0x7f02002b;
        public static final int a49=0x7f02002c;
        public static final int a5=0x7f02002d;
        public static final int a50=0x7f02002e;
        public static final int a51=0x7f02002f;
        public static final int a52=0x7f020030;
        public static final int a53=0x7f020031;
        public static final int a54=0x7f020032;
        public static final int a55=0x7f020033;
        public static final int a56=0x7f020034;
        public static final int a57=0x7f020035;
        public static final int a58=0x7f020036;
        public static final int a59=0x7f020037;
        public static final int a6=0x7f020038;
        public static final int a60=0x7f020039;
        public static final int a61=0x7f02003a;
        public static final int a62=0x7f02003b;
        public static final int a63=0x7f02003c;
        public static final int a64=0x7f02003d;
        public static final int a65=0x7f02003e;
        public static final int a66=0x7f02003f;
        public static final int a67=0x7f020040;
        public static final int a68=0x7f020041;
        public static final int a69=0x7f020042;
        public static final int a7=0x7f020043;
        public static final int a70=0x7f020044;
        public static final int a71=0x7f020045;
        public static final int a72=0x7f020046;
        public static final int a73=0x7f020047;
        public static final int a74=0x7f020048;
        public static final int a75=0x7f020049;
        public static final int a76=0x7f02004a;
        public static final int a77=0x7f02004b;
        public static final int a8=0x7f02004c;
        public static final int a9=0x7f02004d;
        public static final int ani=0x7f02004e;
        public static final int icon=0x7f02004f;
        public static final int next=0x7f020050;
        public static final int picture_frame=0x7f020051;
        public static final int pre=0x7f020052;
    }
    public static final class id {
        public static final int adLayout=0x7f060002;
        public static final int adLayout1=0x7f060001;
        public static final int igbPre=0x7f060003;
        public static final int imgView=0x7f060000;
        public static final int next=0x7f060004;
    }
    public static final class layout {
        public static final int fullad=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int about=0x7f050009;
        public static final int app_name=0x7f050000;
        public static final int at_first=0x7f050002;
        public static final int at_last=0x7f050001;
        public static final int cancel=0x7f050006;
        public static final int confirm=0x7f050005;
        public static final int confirm_cussess=0x7f050007;
        public static final int exit=0x7f05000a;
        public static final int quit=0x7f050003;
        public static final int quit_confirm=0x7f050004;
        public static final int setWallpaper=0x7f050008;
    }
    public static final class styleable {
        public static final int[] com_madhouse_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_madhouse_android_ads_AdView_adBannerAnimation = 4;
        public static final int com_madhouse_android_ads_AdView_adInterval = 2;
        public static final int com_madhouse_android_ads_AdView_adMeasure = 3;
        public static final int com_madhouse_android_ads_AdView_adPosition = 1;
        public static final int com_madhouse_android_ads_AdView_debug = 0;
    };
}
