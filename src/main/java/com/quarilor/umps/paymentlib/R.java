package com.quarilor.umps.paymentlib;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_in_bottom=0x7f01003e;

    public static final int slide_out_bottom=0x7f010043;

  }
  public static final class color {
    private color() {}

    public static final int black=0x7f060041;

    public static final int domino_blue=0x7f060148;

    public static final int domino_red=0x7f060149;

    public static final int quarilor_backgroundColor=0x7f0601c7;

    public static final int quarilor_backgroundColor1=0x7f0601c8;

    public static final int quarilor_black=0x7f0601c9;

    public static final int quarilor_colorPrimary=0x7f0601ca;

    public static final int quarilor_dividerColor=0x7f0601cb;

    public static final int quarilor_green=0x7f0601cc;

    public static final int quarilor_grey=0x7f0601cd;

    public static final int quarilor_greyBlue=0x7f0601ce;

    public static final int quarilor_greyDivider=0x7f0601cf;

    public static final int quarilor_material_button_state=0x7f0601d1;

    public static final int quarilor_primaryColor=0x7f0601d2;

    public static final int quarilor_psp_backgroundColor=0x7f0601d3;

    public static final int quarilor_psp_black=0x7f0601d4;

    public static final int quarilor_psp_black_900_7f=0x7f0601d5;

    public static final int quarilor_psp_blue=0x7f0601d6;

    public static final int quarilor_psp_brown=0x7f0601d7;

    public static final int quarilor_psp_colorAccent=0x7f0601d8;

    public static final int quarilor_psp_colorBlue=0x7f0601d9;

    public static final int quarilor_psp_colorPrimary=0x7f0601da;

    public static final int quarilor_psp_colorPrimaryDark=0x7f0601db;

    public static final int quarilor_psp_color_1=0x7f0601dc;

    public static final int quarilor_psp_color_10=0x7f0601dd;

    public static final int quarilor_psp_color_11=0x7f0601de;

    public static final int quarilor_psp_color_2=0x7f0601df;

    public static final int quarilor_psp_color_3=0x7f0601e0;

    public static final int quarilor_psp_color_4=0x7f0601e1;

    public static final int quarilor_psp_color_5=0x7f0601e2;

    public static final int quarilor_psp_color_6=0x7f0601e3;

    public static final int quarilor_psp_color_7=0x7f0601e4;

    public static final int quarilor_psp_color_8=0x7f0601e5;

    public static final int quarilor_psp_color_9=0x7f0601e6;

    public static final int quarilor_psp_darkgree=0x7f0601e7;

    public static final int quarilor_psp_edit_text_text_color=0x7f0601e8;

    public static final int quarilor_psp_gray_50=0x7f0601e9;

    public static final int quarilor_psp_gray_500=0x7f0601ea;

    public static final int quarilor_psp_gray_50_77=0x7f0601eb;

    public static final int quarilor_psp_gray_50_81=0x7f0601ec;

    public static final int quarilor_psp_gray_50_8d=0x7f0601ed;

    public static final int quarilor_psp_gray_50_94=0x7f0601ee;

    public static final int quarilor_psp_gray_800=0x7f0601ef;

    public static final int quarilor_psp_gray_800_7f=0x7f0601f0;

    public static final int quarilor_psp_greenL=0x7f0601f1;

    public static final int quarilor_psp_grey=0x7f0601f2;

    public static final int quarilor_psp_greyD=0x7f0601f3;

    public static final int quarilor_psp_greyED=0x7f0601f4;

    public static final int quarilor_psp_quarilor_psp_red_50_8d=0x7f0601f5;

    public static final int quarilor_psp_indigo_A700_33=0x7f0601f6;

    public static final int quarilor_psp_primaryColor=0x7f0601f7;

    public static final int quarilor_psp_primary_text=0x7f0601f8;

    public static final int quarilor_psp_purple_200=0x7f0601f9;

    public static final int quarilor_psp_purple_500=0x7f0601fa;

    public static final int quarilor_psp_purple_700=0x7f0601fb;

    public static final int quarilor_psp_redD=0x7f0601fc;

    public static final int quarilor_psp_redL=0x7f0601fd;

    public static final int quarilor_psp_red_100=0x7f0601fe;

    public static final int quarilor_psp_red_100_77=0x7f0601ff;

    public static final int quarilor_psp_red_100_81=0x7f060200;

    public static final int quarilor_psp_red_100_8d=0x7f060201;

    public static final int quarilor_psp_red_100_94=0x7f060202;

    public static final int quarilor_psp_red_50=0x7f060203;

    public static final int quarilor_psp_red_50_77=0x7f060204;

    public static final int quarilor_psp_red_50_78=0x7f060205;

    public static final int quarilor_psp_red_50_81=0x7f060206;

    public static final int quarilor_psp_red_50_82=0x7f060207;

    public static final int quarilor_psp_red_50_8d1=0x7f060208;

    public static final int quarilor_psp_red_50_94=0x7f060209;

    public static final int quarilor_psp_red_50_95=0x7f06020a;

    public static final int quarilor_psp_red_51=0x7f06020b;

    public static final int quarilor_psp_red_A200=0x7f06020c;

    public static final int quarilor_psp_red_A700=0x7f06020d;

    public static final int quarilor_psp_red_A700_19=0x7f06020e;

    public static final int quarilor_psp_secondary_text=0x7f06020f;

    public static final int quarilor_psp_skyBlue=0x7f060210;

    public static final int quarilor_psp_tara_gradientred=0x7f060211;

    public static final int quarilor_psp_teal_200=0x7f060212;

    public static final int quarilor_psp_teal_700=0x7f060213;

    public static final int quarilor_psp_white=0x7f060214;

    public static final int quarilor_psp_white_A700=0x7f060215;

    public static final int quarilor_psp_white_A700_77=0x7f060216;

    public static final int quarilor_psp_white_A700_81=0x7f060217;

    public static final int quarilor_psp_white_A700_8d=0x7f060218;

    public static final int quarilor_purple_200=0x7f060219;

    public static final int quarilor_purple_500=0x7f06021a;

    public static final int quarilor_purple_700=0x7f06021b;

    public static final int quarilor_red_100_8d=0x7f06021c;

    public static final int quarilor_shimmer_color=0x7f06021d;

    public static final int quarilor_shimmer_highlight=0x7f06021e;

    public static final int quarilor_teal_200=0x7f06021f;

    public static final int quarilor_teal_700=0x7f060220;

    public static final int quarilor_textColor=0x7f060221;

    public static final int quarilor_textColor1=0x7f060222;

    public static final int quarilor_textColorBlack=0x7f060223;

    public static final int quarilor_transparentGrey=0x7f060224;

    public static final int quarilor_transparentGrey1=0x7f060225;

    public static final int quarilor_transparentGreyBackground=0x7f060226;

    public static final int quarilor_transparentGreyNew=0x7f060227;

    public static final int quarilor_white=0x7f060228;

    public static final int purple_200=0x7f060543;

    public static final int purple_500=0x7f060545;

    public static final int purple_700=0x7f060546;

    public static final int spl_black=0x7f060575;

    public static final int spl_blue=0x7f060576;

    public static final int spl_colorBlue=0x7f060577;

    public static final int spl_grey=0x7f060578;

    public static final int spl_primaryColor=0x7f060579;

    public static final int spl_primary_text=0x7f06057a;

    public static final int spl_secondary_text=0x7f06057b;

    public static final int spl_transp=0x7f06057c;

    public static final int spl_white=0x7f06057d;

    public static final int tara_black=0x7f060588;

    public static final int tara_gradient_red=0x7f060589;

    public static final int tara_red=0x7f06058a;

    public static final int tara_white=0x7f06058b;

    public static final int teal_200=0x7f06058d;

    public static final int teal_700=0x7f060592;

    public static final int transparent=0x7f0605ad;

    public static final int transparent_half=0x7f0605af;

    public static final int white=0x7f0605d8;

    public static final int white_A700_94=0x7f0605e4;

  }
  public static final class dimen {

    public static final int _1000pxv=0x7f070000;

    public static final int _1001pxv=0x7f070001;

    public static final int _1002pxv=0x7f070002;

    public static final int _1003pxv=0x7f070003;

    public static final int _1004pxv=0x7f070004;

    public static final int _1005pxv=0x7f070005;

    public static final int _1006pxv=0x7f070006;

    public static final int _1007pxv=0x7f070007;

    public static final int _1008pxv=0x7f070008;

    public static final int _1009pxv=0x7f070009;

    public static final int _100pxh=0x7f07000b;

    public static final int _100pxv=0x7f07000c;

    public static final int _100sp=0x7f07000e;

    public static final int _1010pxv=0x7f07000f;

    public static final int _1011pxv=0x7f070010;

    public static final int _1012pxv=0x7f070011;

    public static final int _1013pxv=0x7f070012;

    public static final int _1014pxv=0x7f070013;

    public static final int _1015pxv=0x7f070014;

    public static final int _1016pxv=0x7f070015;

    public static final int _1017pxv=0x7f070016;

    public static final int _1018pxv=0x7f070017;

    public static final int _1019pxv=0x7f070018;

    public static final int _101pxh=0x7f070019;

    public static final int _101pxv=0x7f07001a;

    public static final int _101sp=0x7f07001c;

    public static final int _1020pxv=0x7f07001d;

    public static final int _1021pxv=0x7f07001e;

    public static final int _1022pxv=0x7f07001f;

    public static final int _1023pxv=0x7f070020;

    public static final int _1024pxv=0x7f070021;

    public static final int _1025pxv=0x7f070022;

    public static final int _1026pxv=0x7f070023;

    public static final int _1027pxv=0x7f070024;

    public static final int _1028pxv=0x7f070025;

    public static final int _1029pxv=0x7f070026;

    public static final int _102pxh=0x7f070027;

    public static final int _102pxv=0x7f070028;

    public static final int _102sp=0x7f07002a;

    public static final int _1030pxv=0x7f07002b;

    public static final int _1031pxv=0x7f07002c;

    public static final int _1032pxv=0x7f07002d;

    public static final int _1033pxv=0x7f07002e;

    public static final int _1034pxv=0x7f07002f;

    public static final int _1035pxv=0x7f070030;

    public static final int _1036pxv=0x7f070031;

    public static final int _1037pxv=0x7f070032;

    public static final int _1038pxv=0x7f070033;

    public static final int _1039pxv=0x7f070034;

    public static final int _103pxh=0x7f070035;

    public static final int _103pxv=0x7f070036;

    public static final int _103sp=0x7f070038;

    public static final int _1040pxv=0x7f070039;

    public static final int _1041pxv=0x7f07003a;

    public static final int _1042pxv=0x7f07003b;

    public static final int _1043pxv=0x7f07003c;

    public static final int _1044pxv=0x7f07003d;

    public static final int _1045pxv=0x7f07003e;

    public static final int _1046pxv=0x7f07003f;

    public static final int _1047pxv=0x7f070040;

    public static final int _1048pxv=0x7f070041;

    public static final int _1049pxv=0x7f070042;

    public static final int _104pxh=0x7f070044;

    public static final int _104pxv=0x7f070045;

    public static final int _104sp=0x7f070047;

    public static final int _1050pxv=0x7f070048;

    public static final int _1051pxv=0x7f070049;

    public static final int _1052pxv=0x7f07004a;

    public static final int _1053pxv=0x7f07004b;

    public static final int _1054pxv=0x7f07004c;

    public static final int _1055pxv=0x7f07004d;

    public static final int _1056pxv=0x7f07004e;

    public static final int _1057pxv=0x7f07004f;

    public static final int _1058pxv=0x7f070050;

    public static final int _1059pxv=0x7f070051;

    public static final int _105pxh=0x7f070052;

    public static final int _105pxv=0x7f070053;

    public static final int _105sp=0x7f070055;

    public static final int _1060pxv=0x7f070056;

    public static final int _1061pxv=0x7f070057;

    public static final int _1062pxv=0x7f070058;

    public static final int _1063pxv=0x7f070059;

    public static final int _1064pxv=0x7f07005a;

    public static final int _1065pxv=0x7f07005b;

    public static final int _1066pxv=0x7f07005c;

    public static final int _1067pxv=0x7f07005d;

    public static final int _1068pxv=0x7f07005e;

    public static final int _1069pxv=0x7f07005f;

    public static final int _106pxh=0x7f070060;

    public static final int _106pxv=0x7f070061;

    public static final int _106sp=0x7f070063;

    public static final int _1070pxv=0x7f070064;

    public static final int _1071pxv=0x7f070065;

    public static final int _1072pxv=0x7f070066;

    public static final int _1073pxv=0x7f070067;

    public static final int _1074pxv=0x7f070068;

    public static final int _1075pxv=0x7f070069;

    public static final int _1076pxv=0x7f07006a;

    public static final int _1077pxv=0x7f07006b;

    public static final int _1078pxv=0x7f07006c;

    public static final int _1079pxv=0x7f07006d;

    public static final int _107pxh=0x7f07006e;

    public static final int _107pxv=0x7f07006f;

    public static final int _107sp=0x7f070071;

    public static final int _1080pxv=0x7f070072;

    public static final int _1081pxv=0x7f070073;

    public static final int _1082pxv=0x7f070074;

    public static final int _1083pxv=0x7f070075;

    public static final int _1084pxv=0x7f070076;

    public static final int _1085pxv=0x7f070077;

    public static final int _1086pxv=0x7f070078;

    public static final int _1087pxv=0x7f070079;

    public static final int _1088pxv=0x7f07007a;

    public static final int _1089pxv=0x7f07007b;

    public static final int _108pxh=0x7f07007c;

    public static final int _108pxv=0x7f07007d;

    public static final int _108sp=0x7f07007f;

    public static final int _1090pxv=0x7f070080;

    public static final int _1091pxv=0x7f070081;

    public static final int _1092pxv=0x7f070082;

    public static final int _1093pxv=0x7f070083;

    public static final int _1094pxv=0x7f070084;

    public static final int _1095pxv=0x7f070085;

    public static final int _1096pxv=0x7f070086;

    public static final int _1097pxv=0x7f070087;

    public static final int _1098pxv=0x7f070088;

    public static final int _1099pxv=0x7f070089;

    public static final int _109pxh=0x7f07008a;

    public static final int _109pxv=0x7f07008b;

    public static final int _109sp=0x7f07008d;

    public static final int _10pxh=0x7f07008f;

    public static final int _10pxv=0x7f070090;

    public static final int _10sp=0x7f070092;

    public static final int _1100pxv=0x7f070093;

    public static final int _1101pxv=0x7f070094;

    public static final int _1102pxv=0x7f070095;

    public static final int _1103pxv=0x7f070096;

    public static final int _1104pxv=0x7f070097;

    public static final int _110pxh=0x7f070098;

    public static final int _110pxv=0x7f070099;

    public static final int _110sp=0x7f07009b;

    public static final int _111pxh=0x7f07009c;

    public static final int _111pxv=0x7f07009d;

    public static final int _111sp=0x7f07009f;

    public static final int _112pxh=0x7f0700a1;

    public static final int _112pxv=0x7f0700a2;

    public static final int _112sp=0x7f0700a4;

    public static final int _113pxh=0x7f0700a6;

    public static final int _113pxv=0x7f0700a7;

    public static final int _113sp=0x7f0700a9;

    public static final int _114pxh=0x7f0700ab;

    public static final int _114pxv=0x7f0700ac;

    public static final int _114sp=0x7f0700ae;

    public static final int _115pxh=0x7f0700b0;

    public static final int _115pxv=0x7f0700b1;

    public static final int _115sp=0x7f0700b3;

    public static final int _116pxh=0x7f0700b5;

    public static final int _116pxv=0x7f0700b6;

    public static final int _116sp=0x7f0700b8;

    public static final int _117pxh=0x7f0700b9;

    public static final int _117pxv=0x7f0700ba;

    public static final int _117sp=0x7f0700bc;

    public static final int _118pxh=0x7f0700be;

    public static final int _118pxv=0x7f0700bf;

    public static final int _118sp=0x7f0700c1;

    public static final int _119pxh=0x7f0700c3;

    public static final int _119pxv=0x7f0700c4;

    public static final int _119sp=0x7f0700c6;

    public static final int _11pxh=0x7f0700c8;

    public static final int _11pxv=0x7f0700c9;

    public static final int _11sp=0x7f0700cb;

    public static final int _120pxh=0x7f0700cd;

    public static final int _120pxv=0x7f0700ce;

    public static final int _120sp=0x7f0700d0;

    public static final int _121pxh=0x7f0700d1;

    public static final int _121pxv=0x7f0700d2;

    public static final int _121sp=0x7f0700d4;

    public static final int _122pxh=0x7f0700d5;

    public static final int _122pxv=0x7f0700d6;

    public static final int _122sp=0x7f0700d8;

    public static final int _123pxh=0x7f0700d9;

    public static final int _123pxv=0x7f0700da;

    public static final int _123sp=0x7f0700dc;

    public static final int _124pxh=0x7f0700de;

    public static final int _124pxv=0x7f0700df;

    public static final int _124sp=0x7f0700e1;

    public static final int _125pxh=0x7f0700e2;

    public static final int _125pxv=0x7f0700e3;

    public static final int _125sp=0x7f0700e5;

    public static final int _126pxh=0x7f0700e6;

    public static final int _126pxv=0x7f0700e7;

    public static final int _126sp=0x7f0700e9;

    public static final int _127pxh=0x7f0700ea;

    public static final int _127pxv=0x7f0700eb;

    public static final int _127sp=0x7f0700ed;

    public static final int _128pxh=0x7f0700ef;

    public static final int _128pxv=0x7f0700f0;

    public static final int _128sp=0x7f0700f2;

    public static final int _129pxh=0x7f0700f3;

    public static final int _129pxv=0x7f0700f4;

    public static final int _129sp=0x7f0700f6;

    public static final int _12pxh=0x7f0700f8;

    public static final int _12pxv=0x7f0700f9;

    public static final int _12sp=0x7f0700fb;

    public static final int _130pxh=0x7f0700fc;

    public static final int _130pxv=0x7f0700fd;

    public static final int _130sp=0x7f0700ff;

    public static final int _131pxh=0x7f070100;

    public static final int _131pxv=0x7f070101;

    public static final int _131sp=0x7f070103;

    public static final int _132pxh=0x7f070104;

    public static final int _132pxv=0x7f070105;

    public static final int _132sp=0x7f070107;

    public static final int _133pxh=0x7f070108;

    public static final int _133pxv=0x7f070109;

    public static final int _133sp=0x7f07010b;

    public static final int _134pxh=0x7f07010c;

    public static final int _134pxv=0x7f07010d;

    public static final int _134sp=0x7f07010f;

    public static final int _135pxh=0x7f070110;

    public static final int _135pxv=0x7f070111;

    public static final int _135sp=0x7f070113;

    public static final int _136pxh=0x7f070115;

    public static final int _136pxv=0x7f070116;

    public static final int _136sp=0x7f070118;

    public static final int _137pxh=0x7f070119;

    public static final int _137pxv=0x7f07011a;

    public static final int _137sp=0x7f07011c;

    public static final int _138pxh=0x7f07011d;

    public static final int _138pxv=0x7f07011e;

    public static final int _138sp=0x7f070120;

    public static final int _139pxh=0x7f070121;

    public static final int _139pxv=0x7f070122;

    public static final int _139sp=0x7f070124;

    public static final int _13pxh=0x7f070126;

    public static final int _13pxv=0x7f070127;

    public static final int _13sp=0x7f070129;

    public static final int _140pxh=0x7f07012b;

    public static final int _140pxv=0x7f07012c;

    public static final int _140sp=0x7f07012e;

    public static final int _141pxh=0x7f07012f;

    public static final int _141pxv=0x7f070130;

    public static final int _141sp=0x7f070132;

    public static final int _142pxh=0x7f070133;

    public static final int _142pxv=0x7f070134;

    public static final int _142sp=0x7f070136;

    public static final int _143pxh=0x7f070137;

    public static final int _143pxv=0x7f070138;

    public static final int _143sp=0x7f07013a;

    public static final int _144pxh=0x7f07013c;

    public static final int _144pxv=0x7f07013d;

    public static final int _144sp=0x7f07013f;

    public static final int _145pxh=0x7f070140;

    public static final int _145pxv=0x7f070141;

    public static final int _145sp=0x7f070143;

    public static final int _146pxh=0x7f070145;

    public static final int _146pxv=0x7f070146;

    public static final int _146sp=0x7f070148;

    public static final int _147pxh=0x7f07014a;

    public static final int _147pxv=0x7f07014b;

    public static final int _147sp=0x7f07014d;

    public static final int _148pxh=0x7f07014e;

    public static final int _148pxv=0x7f07014f;

    public static final int _148sp=0x7f070151;

    public static final int _149pxh=0x7f070152;

    public static final int _149pxv=0x7f070153;

    public static final int _149sp=0x7f070155;

    public static final int _14pxh=0x7f070157;

    public static final int _14pxv=0x7f070158;

    public static final int _14sp=0x7f07015a;

    public static final int _150pxh=0x7f07015c;

    public static final int _150pxv=0x7f07015d;

    public static final int _150sp=0x7f07015f;

    public static final int _151pxh=0x7f070160;

    public static final int _151pxv=0x7f070161;

    public static final int _151sp=0x7f070163;

    public static final int _152pxh=0x7f070165;

    public static final int _152pxv=0x7f070166;

    public static final int _152sp=0x7f070168;

    public static final int _153pxh=0x7f070169;

    public static final int _153pxv=0x7f07016a;

    public static final int _153sp=0x7f07016c;

    public static final int _154pxh=0x7f07016d;

    public static final int _154pxv=0x7f07016e;

    public static final int _154sp=0x7f070170;

    public static final int _155pxh=0x7f070171;

    public static final int _155pxv=0x7f070172;

    public static final int _155sp=0x7f070174;

    public static final int _156pxh=0x7f070176;

    public static final int _156pxv=0x7f070177;

    public static final int _156sp=0x7f070179;

    public static final int _157pxh=0x7f07017a;

    public static final int _157pxv=0x7f07017b;

    public static final int _157sp=0x7f07017d;

    public static final int _158pxh=0x7f07017f;

    public static final int _158pxv=0x7f070180;

    public static final int _158sp=0x7f070182;

    public static final int _159pxh=0x7f070183;

    public static final int _159pxv=0x7f070184;

    public static final int _159sp=0x7f070186;

    public static final int _15pxh=0x7f070188;

    public static final int _15pxv=0x7f070189;

    public static final int _15sp=0x7f07018b;

    public static final int _160pxh=0x7f07018d;

    public static final int _160pxv=0x7f07018e;

    public static final int _160sp=0x7f070190;

    public static final int _161pxh=0x7f070191;

    public static final int _161pxv=0x7f070192;

    public static final int _161sp=0x7f070194;

    public static final int _162pxh=0x7f070195;

    public static final int _162pxv=0x7f070196;

    public static final int _162sp=0x7f070198;

    public static final int _163pxh=0x7f070199;

    public static final int _163pxv=0x7f07019a;

    public static final int _163sp=0x7f07019c;

    public static final int _164pxh=0x7f07019e;

    public static final int _164pxv=0x7f07019f;

    public static final int _164sp=0x7f0701a1;

    public static final int _165pxh=0x7f0701a2;

    public static final int _165pxv=0x7f0701a3;

    public static final int _165sp=0x7f0701a5;

    public static final int _166pxh=0x7f0701a7;

    public static final int _166pxv=0x7f0701a8;

    public static final int _166sp=0x7f0701aa;

    public static final int _167pxh=0x7f0701ab;

    public static final int _167pxv=0x7f0701ac;

    public static final int _167sp=0x7f0701ae;

    public static final int _168pxh=0x7f0701b0;

    public static final int _168pxv=0x7f0701b1;

    public static final int _168sp=0x7f0701b3;

    public static final int _169pxh=0x7f0701b4;

    public static final int _169pxv=0x7f0701b5;

    public static final int _169sp=0x7f0701b7;

    public static final int _16pxh=0x7f0701b9;

  }
}
