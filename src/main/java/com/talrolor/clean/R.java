package com.talrolor.clean;

public final class R {
public static final class dimen {
  /**
   * This is entry index 0, the first name in sort order. Digit-led names sort as text, so
   * "_100sdp" comes before "_10sdp" because '0' (0x30) is lower than 's' (0x73).
   */
  public static final int _100sdp = 0x7f070000;

  public static final int _101sdp = 0x7f070001;

  public static final int _102sdp = 0x7f070002;

  public static final int _103sdp = 0x7f070003;

  public static final int _104sdp = 0x7f070004;

  public static final int _105sdp = 0x7f070005;

  public static final int _106sdp = 0x7f070006;

  public static final int _107sdp = 0x7f070007;

  public static final int _108sdp = 0x7f070008;

  public static final int _109sdp = 0x7f070009;

  /**
   * This is index 0x0a = 10. It sits after _100sdp through _109sdp because of text ordering, so
   * its index happens to equal its number. That match holds for no other field in the group.
   */
  public static final int _10sdp = 0x7f07000a;

  public static final int _110sdp = 0x7f07000b;

  public static final int _111sdp = 0x7f07000c;

  public static final int _112sdp = 0x7f07000d;

  public static final int _113sdp = 0x7f07000e;

  public static final int _114sdp = 0x7f07000f;

  public static final int _115sdp = 0x7f070010;

  public static final int _116sdp = 0x7f070011;

  public static final int _117sdp = 0x7f070012;

  public static final int _118sdp = 0x7f070013;

  public static final int _119sdp = 0x7f070014;

  /**
   * This is index 0x15 = 21, after _110sdp to _119sdp. From here on, each two-digit name is
   * separated from the next by the ten three-digit names that share its prefix.
   */
  public static final int _11sdp = 0x7f070015;

  public static final int _120sdp = 0x7f070016;

  public static final int _121sdp = 0x7f070017;

  public static final int _122sdp = 0x7f070018;

  public static final int _123sdp = 0x7f070019;

  public static final int _124sdp = 0x7f07001a;

  public static final int _125sdp = 0x7f07001b;

  public static final int _126sdp = 0x7f07001c;

  public static final int _127sdp = 0x7f07001d;

  public static final int _128sdp = 0x7f07001e;

  public static final int _129sdp = 0x7f07001f;

  public static final int _12sdp = 0x7f070020;

  public static final int _130sdp = 0x7f070021;

  public static final int _131sdp = 0x7f070022;

  public static final int _132sdp = 0x7f070023;

  public static final int _133sdp = 0x7f070024;

  public static final int _134sdp = 0x7f070025;

  public static final int _135sdp = 0x7f070026;

  public static final int _136sdp = 0x7f070027;

  public static final int _137sdp = 0x7f070028;

  public static final int _138sdp = 0x7f070029;

  public static final int _139sdp = 0x7f07002a;

  public static final int _13sdp = 0x7f07002b;

  public static final int _140sdp = 0x7f07002c;

  public static final int _141sdp = 0x7f07002d;

  public static final int _142sdp = 0x7f07002e;

  public static final int _143sdp = 0x7f07002f;

  public static final int _144sdp = 0x7f070030;

  public static final int _145sdp = 0x7f070031;

  public static final int _146sdp = 0x7f070032;

  public static final int _147sdp = 0x7f070033;

  public static final int _148sdp = 0x7f070034;

  public static final int _149sdp = 0x7f070035;

  public static final int _14sdp = 0x7f070036;

  public static final int _150sdp = 0x7f070037;

  public static final int _151sdp = 0x7f070038;

  public static final int _152sdp = 0x7f070039;

  public static final int _153sdp = 0x7f07003a;

  public static final int _154sdp = 0x7f07003b;

  public static final int _155sdp = 0x7f07003c;

  public static final int _156sdp = 0x7f07003d;

  public static final int _157sdp = 0x7f07003e;

  public static final int _158sdp = 0x7f07003f;

  public static final int _159sdp = 0x7f070040;

  public static final int _15sdp = 0x7f070041;

  public static final int _160sdp = 0x7f070042;

  public static final int _161sdp = 0x7f070043;

  public static final int _162sdp = 0x7f070044;

  public static final int _163sdp = 0x7f070045;

  public static final int _164sdp = 0x7f070046;

  public static final int _165sdp = 0x7f070047;

  public static final int _166sdp = 0x7f070048;

  public static final int _167sdp = 0x7f070049;

  public static final int _168sdp = 0x7f07004a;

  public static final int _169sdp = 0x7f07004b;

  public static final int _16sdp = 0x7f07004c;

  public static final int _170sdp = 0x7f07004d;

  public static final int _171sdp = 0x7f07004e;

  public static final int _172sdp = 0x7f07004f;

  public static final int _173sdp = 0x7f070050;

  public static final int _174sdp = 0x7f070051;

  public static final int _175sdp = 0x7f070052;

  public static final int _176sdp = 0x7f070053;

  public static final int _177sdp = 0x7f070054;

  public static final int _178sdp = 0x7f070055;

  public static final int _179sdp = 0x7f070056;

  public static final int _17sdp = 0x7f070057;

  public static final int _180sdp = 0x7f070058;

  public static final int _181sdp = 0x7f070059;

  public static final int _182sdp = 0x7f07005a;

  public static final int _183sdp = 0x7f07005b;

  public static final int _184sdp = 0x7f07005c;

  public static final int _185sdp = 0x7f07005d;

  public static final int _186sdp = 0x7f07005e;

  public static final int _187sdp = 0x7f07005f;

  public static final int _188sdp = 0x7f070060;

  public static final int _189sdp = 0x7f070061;

  public static final int _18sdp = 0x7f070062;

  public static final int _190sdp = 0x7f070063;

  public static final int _191sdp = 0x7f070064;

  public static final int _192sdp = 0x7f070065;

  public static final int _193sdp = 0x7f070066;

  public static final int _194sdp = 0x7f070067;

  public static final int _195sdp = 0x7f070068;

  public static final int _196sdp = 0x7f070069;

  public static final int _197sdp = 0x7f07006a;

  public static final int _198sdp = 0x7f07006b;

  public static final int _199sdp = 0x7f07006c;

  public static final int _19sdp = 0x7f07006d;

  /**
   * The single-digit _1sdp comes only after every name that starts with "1". That covers _100 to
   * _199 and _10 to _19, which is 100 + 10 = 110 entries, so _1sdp is index 110 = 0x6e.
   */
  public static final int _1sdp = 0x7f07006e;

  /**
   * The "2" block starts right after _1sdp at index 111 = 0x6f. Each leading digit from 1 to 5
   * takes 111 slots: 100 three-digit names, 10 two-digit names and the single-digit name.
   */
  public static final int _200sdp = 0x7f07006f;

  public static final int _201sdp = 0x7f070070;

  public static final int _202sdp = 0x7f070071;

  public static final int _203sdp = 0x7f070072;

  public static final int _204sdp = 0x7f070073;

  public static final int _205sdp = 0x7f070074;

  public static final int _206sdp = 0x7f070075;

  public static final int _207sdp = 0x7f070076;

  public static final int _208sdp = 0x7f070077;

  public static final int _209sdp = 0x7f070078;

  public static final int _20sdp = 0x7f070079;

  public static final int _210sdp = 0x7f07007a;

  public static final int _211sdp = 0x7f07007b;

  public static final int _212sdp = 0x7f07007c;

  public static final int _213sdp = 0x7f07007d;

  public static final int _214sdp = 0x7f07007e;

  public static final int _215sdp = 0x7f07007f;

  public static final int _216sdp = 0x7f070080;

  public static final int _217sdp = 0x7f070081;

  public static final int _218sdp = 0x7f070082;

  public static final int _219sdp = 0x7f070083;

  public static final int _21sdp = 0x7f070084;

  public static final int _220sdp = 0x7f070085;

  public static final int _221sdp = 0x7f070086;

  public static final int _222sdp = 0x7f070087;

  public static final int _223sdp = 0x7f070088;

  public static final int _224sdp = 0x7f070089;

  public static final int _225sdp = 0x7f07008a;

  public static final int _226sdp = 0x7f07008b;

  public static final int _227sdp = 0x7f07008c;

  public static final int _228sdp = 0x7f07008d;

  public static final int _229sdp = 0x7f07008e;

  public static final int _22sdp = 0x7f07008f;

  public static final int _230sdp = 0x7f070090;

  public static final int _231sdp = 0x7f070091;

  public static final int _232sdp = 0x7f070092;

  public static final int _233sdp = 0x7f070093;

  public static final int _234sdp = 0x7f070094;

  public static final int _235sdp = 0x7f070095;

  public static final int _236sdp = 0x7f070096;

  public static final int _237sdp = 0x7f070097;

  public static final int _238sdp = 0x7f070098;

  public static final int _239sdp = 0x7f070099;

  public static final int _23sdp = 0x7f07009a;

  public static final int _240sdp = 0x7f07009b;

  public static final int _241sdp = 0x7f07009c;

  public static final int _242sdp = 0x7f07009d;

  public static final int _243sdp = 0x7f07009e;

  public static final int _244sdp = 0x7f07009f;

  public static final int _245sdp = 0x7f0700a0;

  public static final int _246sdp = 0x7f0700a1;

  public static final int _247sdp = 0x7f0700a2;

  public static final int _248sdp = 0x7f0700a3;

  public static final int _249sdp = 0x7f0700a4;

  public static final int _24sdp = 0x7f0700a5;

  public static final int _250sdp = 0x7f0700a6;

  public static final int _251sdp = 0x7f0700a7;

  public static final int _252sdp = 0x7f0700a8;

  public static final int _253sdp = 0x7f0700a9;

  public static final int _254sdp = 0x7f0700aa;

  public static final int _255sdp = 0x7f0700ab;

  public static final int _256sdp = 0x7f0700ac;

  public static final int _257sdp = 0x7f0700ad;

  public static final int _258sdp = 0x7f0700ae;

  public static final int _259sdp = 0x7f0700af;

  public static final int _25sdp = 0x7f0700b0;

  public static final int _260sdp = 0x7f0700b1;

  public static final int _261sdp = 0x7f0700b2;

  public static final int _262sdp = 0x7f0700b3;

  public static final int _263sdp = 0x7f0700b4;

  public static final int _264sdp = 0x7f0700b5;

  public static final int _265sdp = 0x7f0700b6;

  public static final int _266sdp = 0x7f0700b7;

  public static final int _267sdp = 0x7f0700b8;

  public static final int _268sdp = 0x7f0700b9;

  public static final int _269sdp = 0x7f0700ba;

  public static final int _26sdp = 0x7f0700bb;

  public static final int _270sdp = 0x7f0700bc;

  public static final int _271sdp = 0x7f0700bd;

  public static final int _272sdp = 0x7f0700be;

  public static final int _273sdp = 0x7f0700bf;

  public static final int _274sdp = 0x7f0700c0;

  public static final int _275sdp = 0x7f0700c1;

  public static final int _276sdp = 0x7f0700c2;

  public static final int _277sdp = 0x7f0700c3;

  public static final int _278sdp = 0x7f0700c4;

  public static final int _279sdp = 0x7f0700c5;

  public static final int _27sdp = 0x7f0700c6;

  public static final int _280sdp = 0x7f0700c7;

  public static final int _281sdp = 0x7f0700c8;

  public static final int _282sdp = 0x7f0700c9;

  public static final int _283sdp = 0x7f0700ca;

  public static final int _284sdp = 0x7f0700cb;

  public static final int _285sdp = 0x7f0700cc;

  public static final int _286sdp = 0x7f0700cd;

  public static final int _287sdp = 0x7f0700ce;

  public static final int _288sdp = 0x7f0700cf;

  public static final int _289sdp = 0x7f0700d0;

  public static final int _28sdp = 0x7f0700d1;

  public static final int _290sdp = 0x7f0700d2;

  public static final int _291sdp = 0x7f0700d3;

  public static final int _292sdp = 0x7f0700d4;

  public static final int _293sdp = 0x7f0700d5;

  public static final int _294sdp = 0x7f0700d6;

  public static final int _295sdp = 0x7f0700d7;

  public static final int _296sdp = 0x7f0700d8;

  public static final int _297sdp = 0x7f0700d9;

  public static final int _298sdp = 0x7f0700da;

  public static final int _299sdp = 0x7f0700db;

  public static final int _29sdp = 0x7f0700dc;

  /**
   * This is index 0xdd = 221, which is 110 + 1 + 110. It follows the same 111-slot pattern as
   * _1sdp.
   */
  public static final int _2sdp = 0x7f0700dd;

  public static final int _300sdp = 0x7f0700de;

  public static final int _301sdp = 0x7f0700df;

  public static final int _302sdp = 0x7f0700e0;

  public static final int _303sdp = 0x7f0700e1;

  public static final int _304sdp = 0x7f0700e2;

  public static final int _305sdp = 0x7f0700e3;

  public static final int _306sdp = 0x7f0700e4;

  public static final int _307sdp = 0x7f0700e5;

  public static final int _308sdp = 0x7f0700e6;

  public static final int _309sdp = 0x7f0700e7;

  public static final int _30sdp = 0x7f0700e8;

  public static final int _310sdp = 0x7f0700e9;

  public static final int _311sdp = 0x7f0700ea;

  public static final int _312sdp = 0x7f0700eb;

  public static final int _313sdp = 0x7f0700ec;

  public static final int _314sdp = 0x7f0700ed;

  public static final int _315sdp = 0x7f0700ee;

  public static final int _316sdp = 0x7f0700ef;

  public static final int _317sdp = 0x7f0700f0;

  public static final int _318sdp = 0x7f0700f1;

  public static final int _319sdp = 0x7f0700f2;

  public static final int _31sdp = 0x7f0700f3;

  public static final int _320sdp = 0x7f0700f4;

  public static final int _321sdp = 0x7f0700f5;

  public static final int _322sdp = 0x7f0700f6;

  public static final int _323sdp = 0x7f0700f7;

  public static final int _324sdp = 0x7f0700f8;

  public static final int _325sdp = 0x7f0700f9;

  public static final int _326sdp = 0x7f0700fa;

  public static final int _327sdp = 0x7f0700fb;

  public static final int _328sdp = 0x7f0700fc;

  public static final int _329sdp = 0x7f0700fd;

  public static final int _32sdp = 0x7f0700fe;

  public static final int _330sdp = 0x7f0700ff;

  public static final int _331sdp = 0x7f070100;

  public static final int _332sdp = 0x7f070101;

  public static final int _333sdp = 0x7f070102;

  public static final int _334sdp = 0x7f070103;

  public static final int _335sdp = 0x7f070104;

  public static final int _336sdp = 0x7f070105;

  public static final int _337sdp = 0x7f070106;

  public static final int _338sdp = 0x7f070107;

  public static final int _339sdp = 0x7f070108;

  public static final int _33sdp = 0x7f070109;

  public static final int _340sdp = 0x7f07010a;

  public static final int _341sdp = 0x7f07010b;

  public static final int _342sdp = 0x7f07010c;

  public static final int _343sdp = 0x7f07010d;

  public static final int _344sdp = 0x7f07010e;

  public static final int _345sdp = 0x7f07010f;

  public static final int _346sdp = 0x7f070110;

  public static final int _347sdp = 0x7f070111;

  public static final int _348sdp = 0x7f070112;

  public static final int _349sdp = 0x7f070113;

  public static final int _34sdp = 0x7f070114;

  public static final int _350sdp = 0x7f070115;

  public static final int _351sdp = 0x7f070116;

  public static final int _352sdp = 0x7f070117;

  public static final int _353sdp = 0x7f070118;

  public static final int _354sdp = 0x7f070119;

  public static final int _355sdp = 0x7f07011a;

  public static final int _356sdp = 0x7f07011b;

  public static final int _357sdp = 0x7f07011c;

  public static final int _358sdp = 0x7f07011d;

  public static final int _359sdp = 0x7f07011e;

  public static final int _35sdp = 0x7f07011f;

  public static final int _360sdp = 0x7f070120;

  public static final int _361sdp = 0x7f070121;

  public static final int _362sdp = 0x7f070122;

  public static final int _363sdp = 0x7f070123;

  public static final int _364sdp = 0x7f070124;

  public static final int _365sdp = 0x7f070125;

  public static final int _366sdp = 0x7f070126;

  public static final int _367sdp = 0x7f070127;

  public static final int _368sdp = 0x7f070128;

  public static final int _369sdp = 0x7f070129;

  public static final int _36sdp = 0x7f07012a;

  public static final int _370sdp = 0x7f07012b;

  public static final int _371sdp = 0x7f07012c;

  public static final int _372sdp = 0x7f07012d;

  public static final int _373sdp = 0x7f07012e;

  public static final int _374sdp = 0x7f07012f;

  public static final int _375sdp = 0x7f070130;

  public static final int _376sdp = 0x7f070131;

  public static final int _377sdp = 0x7f070132;

  public static final int _378sdp = 0x7f070133;

  public static final int _379sdp = 0x7f070134;

  public static final int _37sdp = 0x7f070135;

  public static final int _380sdp = 0x7f070136;

  public static final int _381sdp = 0x7f070137;

  public static final int _382sdp = 0x7f070138;

  public static final int _383sdp = 0x7f070139;

  public static final int _384sdp = 0x7f07013a;

  public static final int _385sdp = 0x7f07013b;

  public static final int _386sdp = 0x7f07013c;

  public static final int _387sdp = 0x7f07013d;

  public static final int _388sdp = 0x7f07013e;

  public static final int _389sdp = 0x7f07013f;

  public static final int _38sdp = 0x7f070140;

  public static final int _390sdp = 0x7f070141;

  public static final int _391sdp = 0x7f070142;

  public static final int _392sdp = 0x7f070143;

  public static final int _393sdp = 0x7f070144;

  public static final int _394sdp = 0x7f070145;

  public static final int _395sdp = 0x7f070146;

  public static final int _396sdp = 0x7f070147;

  public static final int _397sdp = 0x7f070148;

  public static final int _398sdp = 0x7f070149;

  public static final int _399sdp = 0x7f07014a;

  public static final int _39sdp = 0x7f07014b;

  /**
   * This is index 0x14c = 332, which is 221 + 111.
   */
  public static final int _3sdp = 0x7f07014c;

  public static final int _400sdp = 0x7f07014d;

  public static final int _401sdp = 0x7f07014e;

  public static final int _402sdp = 0x7f07014f;

  public static final int _403sdp = 0x7f070150;

  public static final int _404sdp = 0x7f070151;

  public static final int _405sdp = 0x7f070152;

  public static final int _406sdp = 0x7f070153;

  public static final int _407sdp = 0x7f070154;

  public static final int _408sdp = 0x7f070155;

  public static final int _409sdp = 0x7f070156;

  public static final int _40sdp = 0x7f070157;

  public static final int _410sdp = 0x7f070158;

  public static final int _411sdp = 0x7f070159;

  public static final int _412sdp = 0x7f07015a;

  public static final int _413sdp = 0x7f07015b;

  public static final int _414sdp = 0x7f07015c;

  public static final int _415sdp = 0x7f07015d;

  public static final int _416sdp = 0x7f07015e;

  public static final int _417sdp = 0x7f07015f;

  public static final int _418sdp = 0x7f070160;

  public static final int _419sdp = 0x7f070161;

  public static final int _41sdp = 0x7f070162;

  public static final int _420sdp = 0x7f070163;

  public static final int _421sdp = 0x7f070164;

  public static final int _422sdp = 0x7f070165;

  public static final int _423sdp = 0x7f070166;

  public static final int _424sdp = 0x7f070167;

  public static final int _425sdp = 0x7f070168;

  public static final int _426sdp = 0x7f070169;

  public static final int _427sdp = 0x7f07016a;

  public static final int _428sdp = 0x7f07016b;

  public static final int _429sdp = 0x7f07016c;

  public static final int _42sdp = 0x7f07016d;

  public static final int _430sdp = 0x7f07016e;

  public static final int _431sdp = 0x7f07016f;

  public static final int _432sdp = 0x7f070170;

  public static final int _433sdp = 0x7f070171;

  public static final int _434sdp = 0x7f070172;

  public static final int _435sdp = 0x7f070173;

  public static final int _436sdp = 0x7f070174;

  public static final int _437sdp = 0x7f070175;

  public static final int _438sdp = 0x7f070176;

  public static final int _439sdp = 0x7f070177;

  public static final int _43sdp = 0x7f070178;

  public static final int _440sdp = 0x7f070179;

  public static final int _441sdp = 0x7f07017a;

  public static final int _442sdp = 0x7f07017b;

  public static final int _443sdp = 0x7f07017c;

  public static final int _444sdp = 0x7f07017d;

  public static final int _445sdp = 0x7f07017e;

  public static final int _446sdp = 0x7f07017f;

  public static final int _447sdp = 0x7f070180;

  public static final int _448sdp = 0x7f070181;

  public static final int _449sdp = 0x7f070182;

  public static final int _44sdp = 0x7f070183;

  public static final int _450sdp = 0x7f070184;

  public static final int _451sdp = 0x7f070185;

  public static final int _452sdp = 0x7f070186;

  public static final int _453sdp = 0x7f070187;

  public static final int _454sdp = 0x7f070188;

  public static final int _455sdp = 0x7f070189;

  public static final int _456sdp = 0x7f07018a;

  public static final int _457sdp = 0x7f07018b;

  public static final int _458sdp = 0x7f07018c;

  public static final int _459sdp = 0x7f07018d;

  public static final int _45sdp = 0x7f07018e;

  public static final int _460sdp = 0x7f07018f;

  public static final int _461sdp = 0x7f070190;

  public static final int _462sdp = 0x7f070191;

  public static final int _463sdp = 0x7f070192;

  public static final int _464sdp = 0x7f070193;

  public static final int _465sdp = 0x7f070194;

  public static final int _466sdp = 0x7f070195;

  public static final int _467sdp = 0x7f070196;

  public static final int _468sdp = 0x7f070197;

  public static final int _469sdp = 0x7f070198;

  public static final int _46sdp = 0x7f070199;

  public static final int _470sdp = 0x7f07019a;

  public static final int _471sdp = 0x7f07019b;

  public static final int _472sdp = 0x7f07019c;

  public static final int _473sdp = 0x7f07019d;

  public static final int _474sdp = 0x7f07019e;

  public static final int _475sdp = 0x7f07019f;

  public static final int _476sdp = 0x7f0701a0;

  public static final int _477sdp = 0x7f0701a1;

  public static final int _478sdp = 0x7f0701a2;

  public static final int _479sdp = 0x7f0701a3;

  public static final int _47sdp = 0x7f0701a4;

  public static final int _480sdp = 0x7f0701a5;

  public static final int _481sdp = 0x7f0701a6;

  public static final int _482sdp = 0x7f0701a7;

  public static final int _483sdp = 0x7f0701a8;

  public static final int _484sdp = 0x7f0701a9;

  public static final int _485sdp = 0x7f0701aa;

  public static final int _486sdp = 0x7f0701ab;

  public static final int _487sdp = 0x7f0701ac;

  public static final int _488sdp = 0x7f0701ad;

  public static final int _489sdp = 0x7f0701ae;

  public static final int _48sdp = 0x7f0701af;

  public static final int _490sdp = 0x7f0701b0;

  public static final int _491sdp = 0x7f0701b1;

  public static final int _492sdp = 0x7f0701b2;

  public static final int _493sdp = 0x7f0701b3;

  public static final int _494sdp = 0x7f0701b4;

  public static final int _495sdp = 0x7f0701b5;

  public static final int _496sdp = 0x7f0701b6;

  public static final int _497sdp = 0x7f0701b7;

  public static final int _498sdp = 0x7f0701b8;

  public static final int _499sdp = 0x7f0701b9;

  public static final int _49sdp = 0x7f0701ba;

  /**
   * This is index 0x1bb = 443, which is 332 + 111.
   */
  public static final int _4sdp = 0x7f0701bb;

  public static final int _500sdp = 0x7f0701bc;

  public static final int _501sdp = 0x7f0701bd;

  public static final int _502sdp = 0x7f0701be;

  public static final int _503sdp = 0x7f0701bf;

  public static final int _504sdp = 0x7f0701c0;

  public static final int _505sdp = 0x7f0701c1;

  public static final int _506sdp = 0x7f0701c2;

  public static final int _507sdp = 0x7f0701c3;

  public static final int _508sdp = 0x7f0701c4;

  public static final int _509sdp = 0x7f0701c5;

  public static final int _50sdp = 0x7f0701c6;

  public static final int _510sdp = 0x7f0701c7;

  public static final int _511sdp = 0x7f0701c8;

  public static final int _512sdp = 0x7f0701c9;

  public static final int _513sdp = 0x7f0701ca;

  public static final int _514sdp = 0x7f0701cb;

  public static final int _515sdp = 0x7f0701cc;

  public static final int _516sdp = 0x7f0701cd;

  public static final int _517sdp = 0x7f0701ce;

  public static final int _518sdp = 0x7f0701cf;

  public static final int _519sdp = 0x7f0701d0;

  public static final int _51sdp = 0x7f0701d1;

  public static final int _520sdp = 0x7f0701d2;

  public static final int _521sdp = 0x7f0701d3;

  public static final int _522sdp = 0x7f0701d4;

  public static final int _523sdp = 0x7f0701d5;

  public static final int _524sdp = 0x7f0701d6;

  public static final int _525sdp = 0x7f0701d7;

  public static final int _526sdp = 0x7f0701d8;

  public static final int _527sdp = 0x7f0701d9;

  public static final int _528sdp = 0x7f0701da;

  public static final int _529sdp = 0x7f0701db;

  public static final int _52sdp = 0x7f0701dc;

  public static final int _530sdp = 0x7f0701dd;

  public static final int _531sdp = 0x7f0701de;

  public static final int _532sdp = 0x7f0701df;

  public static final int _533sdp = 0x7f0701e0;

  public static final int _534sdp = 0x7f0701e1;

  public static final int _535sdp = 0x7f0701e2;

  public static final int _536sdp = 0x7f0701e3;

  public static final int _537sdp = 0x7f0701e4;

  public static final int _538sdp = 0x7f0701e5;

  public static final int _539sdp = 0x7f0701e6;

  public static final int _53sdp = 0x7f0701e7;

  public static final int _540sdp = 0x7f0701e8;

  public static final int _541sdp = 0x7f0701e9;

  public static final int _542sdp = 0x7f0701ea;

  public static final int _543sdp = 0x7f0701eb;

  public static final int _544sdp = 0x7f0701ec;

  public static final int _545sdp = 0x7f0701ed;

  public static final int _546sdp = 0x7f0701ee;

  public static final int _547sdp = 0x7f0701ef;

  public static final int _548sdp = 0x7f0701f0;

  public static final int _549sdp = 0x7f0701f1;

  public static final int _54sdp = 0x7f0701f2;

  public static final int _550sdp = 0x7f0701f3;

  public static final int _551sdp = 0x7f0701f4;

  public static final int _552sdp = 0x7f0701f5;

  public static final int _553sdp = 0x7f0701f6;

  public static final int _554sdp = 0x7f0701f7;

  public static final int _555sdp = 0x7f0701f8;

  public static final int _556sdp = 0x7f0701f9;

  public static final int _557sdp = 0x7f0701fa;

  public static final int _558sdp = 0x7f0701fb;

  public static final int _559sdp = 0x7f0701fc;

  public static final int _55sdp = 0x7f0701fd;

  public static final int _560sdp = 0x7f0701fe;

  public static final int _561sdp = 0x7f0701ff;

  public static final int _562sdp = 0x7f070200;

  public static final int _563sdp = 0x7f070201;

  public static final int _564sdp = 0x7f070202;

  public static final int _565sdp = 0x7f070203;

  public static final int _566sdp = 0x7f070204;

  public static final int _567sdp = 0x7f070205;

  public static final int _568sdp = 0x7f070206;

  public static final int _569sdp = 0x7f070207;

  public static final int _56sdp = 0x7f070208;

  public static final int _570sdp = 0x7f070209;

  public static final int _571sdp = 0x7f07020a;

  public static final int _572sdp = 0x7f07020b;

  public static final int _573sdp = 0x7f07020c;

  public static final int _574sdp = 0x7f07020d;

  public static final int _575sdp = 0x7f07020e;

  public static final int _576sdp = 0x7f07020f;

  public static final int _577sdp = 0x7f070210;

  public static final int _578sdp = 0x7f070211;

  public static final int _579sdp = 0x7f070212;

  public static final int _57sdp = 0x7f070213;

  public static final int _580sdp = 0x7f070214;

  public static final int _581sdp = 0x7f070215;

  public static final int _582sdp = 0x7f070216;

  public static final int _583sdp = 0x7f070217;

  public static final int _584sdp = 0x7f070218;

  public static final int _585sdp = 0x7f070219;

  public static final int _586sdp = 0x7f07021a;

  public static final int _587sdp = 0x7f07021b;

  public static final int _588sdp = 0x7f07021c;

  public static final int _589sdp = 0x7f07021d;

  public static final int _58sdp = 0x7f07021e;

  public static final int _590sdp = 0x7f07021f;

  public static final int _591sdp = 0x7f070220;

  public static final int _592sdp = 0x7f070221;

  public static final int _593sdp = 0x7f070222;

  public static final int _594sdp = 0x7f070223;

  public static final int _595sdp = 0x7f070224;

  public static final int _596sdp = 0x7f070225;

  public static final int _597sdp = 0x7f070226;

  public static final int _598sdp = 0x7f070227;

  public static final int _599sdp = 0x7f070228;

  public static final int _59sdp = 0x7f070229;

  /**
   * This is index 0x22a = 554, which is 443 + 111. It is the last entry of the five full 111-slot
   * blocks.
   */
  public static final int _5sdp = 0x7f07022a;

  /**
   * This is index 0x22b = 555, the highest-numbered positive name. No _601sdp or higher exists, so
   * the "6" block is only 1 + 10 + 1 = 12 entries long.
   */
  public static final int _600sdp = 0x7f07022b;

  /**
   * This comes after _600sdp because "600" and "60s" share the prefix "60" and '0' sorts before
   * 's'.
   */
  public static final int _60sdp = 0x7f07022c;

  public static final int _61sdp = 0x7f07022d;

  public static final int _62sdp = 0x7f07022e;

  public static final int _63sdp = 0x7f07022f;

  public static final int _64sdp = 0x7f070230;

  public static final int _65sdp = 0x7f070231;

  public static final int _66sdp = 0x7f070232;

  public static final int _67sdp = 0x7f070233;

  public static final int _68sdp = 0x7f070234;

  public static final int _69sdp = 0x7f070235;

  /**
   * This is index 0x236 = 566, which is 555 + 1 + 10. From here the blocks for 7, 8 and 9 have
   * only 11 slots each, since those digits have no three-digit names.
   */
  public static final int _6sdp = 0x7f070236;

  public static final int _70sdp = 0x7f070237;

  public static final int _71sdp = 0x7f070238;

  public static final int _72sdp = 0x7f070239;

  public static final int _73sdp = 0x7f07023a;

  public static final int _74sdp = 0x7f07023b;

  public static final int _75sdp = 0x7f07023c;

  public static final int _76sdp = 0x7f07023d;

  public static final int _77sdp = 0x7f07023e;

  public static final int _78sdp = 0x7f07023f;

  public static final int _79sdp = 0x7f070240;

  public static final int _7sdp = 0x7f070241;

  public static final int _80sdp = 0x7f070242;

  public static final int _81sdp = 0x7f070243;

  public static final int _82sdp = 0x7f070244;

  public static final int _83sdp = 0x7f070245;

  public static final int _84sdp = 0x7f070246;

  public static final int _85sdp = 0x7f070247;

  public static final int _86sdp = 0x7f070248;

  public static final int _87sdp = 0x7f070249;

  public static final int _88sdp = 0x7f07024a;

  public static final int _89sdp = 0x7f07024b;

  public static final int _8sdp = 0x7f07024c;

  public static final int _90sdp = 0x7f07024d;

  public static final int _91sdp = 0x7f07024e;

  public static final int _92sdp = 0x7f07024f;

  public static final int _93sdp = 0x7f070250;

  public static final int _94sdp = 0x7f070251;

  public static final int _95sdp = 0x7f070252;

  public static final int _96sdp = 0x7f070253;

  public static final int _97sdp = 0x7f070254;

  public static final int _98sdp = 0x7f070255;

  public static final int _99sdp = 0x7f070256;

  /**
   * This is index 0x257 = 599, the last positive entry. Indices 0 to 599 are exactly the 600 names
   * _1sdp to _600sdp, each appearing once.
   */
  public static final int _9sdp = 0x7f070257;

  /**
   * The negative set starts at index 0x258 = 600. Names beginning "_m" sort after every name
   * beginning "_" plus a digit, because 'm' (0x6d) is higher than any digit. The "minus" appears
   * only in the name. The ID itself is still a positive int, and any sign belongs to the resolved
   * dimension value.
   */
  public static final int _minus10sdp = 0x7f070258;

  public static final int _minus11sdp = 0x7f070259;

  public static final int _minus12sdp = 0x7f07025a;

  public static final int _minus13sdp = 0x7f07025b;

  public static final int _minus14sdp = 0x7f07025c;

  public static final int _minus15sdp = 0x7f07025d;

  public static final int _minus16sdp = 0x7f07025e;

  public static final int _minus17sdp = 0x7f07025f;

  public static final int _minus18sdp = 0x7f070260;

  public static final int _minus19sdp = 0x7f070261;

  /**
   * This is index 0x262 = 610, placed after _minus10sdp to _minus19sdp, so it follows the same
   * text-ordering rule as the positive names.
   */
  public static final int _minus1sdp = 0x7f070262;

  public static final int _minus20sdp = 0x7f070263;

  public static final int _minus21sdp = 0x7f070264;

  public static final int _minus22sdp = 0x7f070265;

  public static final int _minus23sdp = 0x7f070266;

  public static final int _minus24sdp = 0x7f070267;

  public static final int _minus25sdp = 0x7f070268;

  public static final int _minus26sdp = 0x7f070269;

  public static final int _minus27sdp = 0x7f07026a;

  public static final int _minus28sdp = 0x7f07026b;

  public static final int _minus29sdp = 0x7f07026c;

  /**
   * This is index 0x26d = 621, which is 610 + 11. With no three-digit negative names, each
   * negative block is 11 slots.
   */
  public static final int _minus2sdp = 0x7f07026d;

  public static final int _minus30sdp = 0x7f07026e;

  public static final int _minus31sdp = 0x7f07026f;

  public static final int _minus32sdp = 0x7f070270;

  public static final int _minus33sdp = 0x7f070271;

  public static final int _minus34sdp = 0x7f070272;

  public static final int _minus35sdp = 0x7f070273;

  public static final int _minus36sdp = 0x7f070274;

  public static final int _minus37sdp = 0x7f070275;

  public static final int _minus38sdp = 0x7f070276;

  public static final int _minus39sdp = 0x7f070277;

  public static final int _minus3sdp = 0x7f070278;

  public static final int _minus40sdp = 0x7f070279;

  public static final int _minus41sdp = 0x7f07027a;

  public static final int _minus42sdp = 0x7f07027b;

  public static final int _minus43sdp = 0x7f07027c;

  public static final int _minus44sdp = 0x7f07027d;

  public static final int _minus45sdp = 0x7f07027e;

  public static final int _minus46sdp = 0x7f07027f;

  public static final int _minus47sdp = 0x7f070280;

  public static final int _minus48sdp = 0x7f070281;

  public static final int _minus49sdp = 0x7f070282;

  public static final int _minus4sdp = 0x7f070283;

  public static final int _minus50sdp = 0x7f070284;

  public static final int _minus51sdp = 0x7f070285;

  public static final int _minus52sdp = 0x7f070286;

  public static final int _minus53sdp = 0x7f070287;

  public static final int _minus54sdp = 0x7f070288;

  public static final int _minus55sdp = 0x7f070289;

  public static final int _minus56sdp = 0x7f07028a;

  public static final int _minus57sdp = 0x7f07028b;

  public static final int _minus58sdp = 0x7f07028c;

  public static final int _minus59sdp = 0x7f07028d;

  public static final int _minus5sdp = 0x7f07028e;

  /**
   * This is index 0x28f = 655, the largest negative magnitude. The set runs from minus 1 to minus
   * 60, which is 60 entries at indices 600 to 659.
   */
  public static final int _minus60sdp = 0x7f07028f;

  /**
   * This is index 0x290 = 656. It sorts after _minus60sdp for the same reason that _60sdp sorts
   * after _600sdp.
   */
  public static final int _minus6sdp = 0x7f070290;

  public static final int _minus7sdp = 0x7f070291;

  public static final int _minus8sdp = 0x7f070292;

  /**
   * This is index 0x293 = 659, the last entry of the negative set.
   */
  public static final int _minus9sdp = 0x7f070293;

  /**
   * This is index 0x294 = 660, the first letter-led name. The underscore-prefixed numeric names
   * fill indices 0 to 659 because '_' (0x5f) sorts before every lowercase letter.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070294;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;

  public static final int abc_action_bar_default_height_material = 0x7f070296;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070297;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070298;

  public static final int abc_action_bar_elevation_material = 0x7f070299;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;

  public static final int abc_action_bar_stacked_max_height = 0x7f07029d;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;

  public static final int abc_action_button_min_height_material = 0x7f0702a1;

  public static final int abc_action_button_min_width_material = 0x7f0702a2;

  public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;

  public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;

  public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;

  public static final int abc_button_inset_horizontal_material = 0x7f0702a6;

  public static final int abc_button_inset_vertical_material = 0x7f0702a7;

  public static final int abc_button_padding_horizontal_material = 0x7f0702a8;

  public static final int abc_button_padding_vertical_material = 0x7f0702a9;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;

  public static final int abc_config_prefDialogWidth = 0x7f0702ab;

  public static final int abc_control_corner_material = 0x7f0702ac;

  public static final int abc_control_inset_material = 0x7f0702ad;

  public static final int abc_control_padding_material = 0x7f0702ae;

  public static final int abc_dialog_corner_radius_material = 0x7f0702af;

  public static final int abc_dialog_fixed_height_major = 0x7f0702b0;

  public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;

  public static final int abc_dialog_fixed_width_major = 0x7f0702b2;

  public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;

  public static final int abc_dialog_min_width_major = 0x7f0702b6;

  public static final int abc_dialog_min_width_minor = 0x7f0702b7;

  public static final int abc_dialog_padding_material = 0x7f0702b8;

  public static final int abc_dialog_padding_top_material = 0x7f0702b9;

  public static final int abc_dialog_title_divider_material = 0x7f0702ba;

  public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;

  public static final int abc_disabled_alpha_material_light = 0x7f0702bc;

  public static final int abc_dropdownitem_icon_width = 0x7f0702bd;

  public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;

  public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;

  public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;

  public static final int abc_edit_text_inset_top_material = 0x7f0702c2;

  public static final int abc_floating_window_z = 0x7f0702c3;

  public static final int abc_list_item_height_large_material = 0x7f0702c4;

  public static final int abc_list_item_height_material = 0x7f0702c5;

  public static final int abc_list_item_height_small_material = 0x7f0702c6;

  public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;

  public static final int abc_panel_menu_list_width = 0x7f0702c8;

  public static final int abc_progress_bar_height_material = 0x7f0702c9;

  public static final int abc_search_view_preferred_height = 0x7f0702ca;

  public static final int abc_search_view_preferred_width = 0x7f0702cb;

  public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;

  public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;

  public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;

  public static final int abc_star_big = 0x7f0702cf;

  public static final int abc_star_medium = 0x7f0702d0;

  public static final int abc_star_small = 0x7f0702d1;

  public static final int abc_switch_padding = 0x7f0702d2;

  public static final int abc_text_size_body_1_material = 0x7f0702d3;

  public static final int abc_text_size_body_2_material = 0x7f0702d4;

  public static final int abc_text_size_button_material = 0x7f0702d5;

  public static final int abc_text_size_caption_material = 0x7f0702d6;

  public static final int abc_text_size_display_1_material = 0x7f0702d7;

  public static final int abc_text_size_display_2_material = 0x7f0702d8;

  public static final int abc_text_size_display_3_material = 0x7f0702d9;

  public static final int abc_text_size_display_4_material = 0x7f0702da;

  public static final int abc_text_size_headline_material = 0x7f0702db;

  public static final int abc_text_size_large_material = 0x7f0702dc;

  public static final int abc_text_size_medium_material = 0x7f0702dd;

  public static final int abc_text_size_menu_header_material = 0x7f0702de;

  public static final int abc_text_size_menu_material = 0x7f0702df;

  public static final int abc_text_size_small_material = 0x7f0702e0;

  public static final int abc_text_size_subhead_material = 0x7f0702e1;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702e2;

  public static final int abc_text_size_title_material = 0x7f0702e3;

  public static final int abc_text_size_title_material_toolbar = 0x7f0702e4;

  public static final int accelerating_app_icon_margins = 0x7f0702e5;

  public static final int activity_horizontal_margin = 0x7f0702e6;

  /**
   * The al_exo_ entries are separate resources from the exo_ entries further down that share the
   * same suffixes. Each has its own index and its own value, so changing one never changes the
   * other.
   */
  public static final int al_exo_error_message_height = 0x7f0702e7;

  public static final int al_exo_error_message_margin_bottom = 0x7f0702e8;

  public static final int al_exo_error_message_text_padding_horizontal = 0x7f0702e9;

  public static final int al_exo_error_message_text_padding_vertical = 0x7f0702ea;

  public static final int al_exo_error_message_text_size = 0x7f0702eb;

  public static final int al_exo_icon_horizontal_margin = 0x7f0702ec;

  public static final int al_exo_icon_padding = 0x7f0702ed;

  public static final int al_exo_icon_padding_bottom = 0x7f0702ee;

  public static final int al_exo_icon_size = 0x7f0702ef;

  public static final int al_exo_icon_text_size = 0x7f0702f0;

  public static final int al_exo_media_button_height = 0x7f0702f1;

  public static final int al_exo_media_button_width = 0x7f0702f2;

  public static final int al_exo_setting_width = 0x7f0702f3;

  public static final int al_exo_settings_height = 0x7f0702f4;

  public static final int al_exo_settings_icon_size = 0x7f0702f5;

  public static final int al_exo_settings_main_text_size = 0x7f0702f6;

  public static final int al_exo_settings_offset = 0x7f0702f7;

  public static final int al_exo_settings_sub_text_size = 0x7f0702f8;

  public static final int al_exo_settings_text_height = 0x7f0702f9;

  public static final int al_exo_small_icon_height = 0x7f0702fa;

  public static final int al_exo_small_icon_horizontal_margin = 0x7f0702fb;

  public static final int al_exo_small_icon_padding_horizontal = 0x7f0702fc;

  public static final int al_exo_small_icon_padding_vertical = 0x7f0702fd;

  public static final int al_exo_small_icon_width = 0x7f0702fe;

  public static final int al_exo_styled_bottom_bar_height = 0x7f0702ff;

  public static final int al_exo_styled_bottom_bar_margin_top = 0x7f070300;

  public static final int al_exo_styled_bottom_bar_time_padding = 0x7f070301;

  public static final int al_exo_styled_controls_padding = 0x7f070302;

  public static final int al_exo_styled_minimal_controls_margin_bottom = 0x7f070303;

  public static final int al_exo_styled_progress_bar_height = 0x7f070304;

  public static final int al_exo_styled_progress_dragged_thumb_size = 0x7f070305;

  public static final int al_exo_styled_progress_enabled_thumb_size = 0x7f070306;

  public static final int al_exo_styled_progress_layout_height = 0x7f070307;

  public static final int al_exo_styled_progress_margin_bottom = 0x7f070308;

  public static final int al_exo_styled_progress_touch_target_height = 0x7f070309;

  public static final int appcompat_dialog_background_inset = 0x7f07030a;

  public static final int applovin_sdk_actionBarHeight = 0x7f07030b;

  public static final int applovin_sdk_adControlButton_height = 0x7f07030c;

  public static final int applovin_sdk_adControlButton_width = 0x7f07030d;

  public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize = 0x7f07030e;

  public static final int applovin_sdk_mediationDebuggerSectionHeight = 0x7f07030f;

  public static final int applovin_sdk_mediationDebuggerSectionTextSize = 0x7f070310;

  public static final int applovin_sdk_mrec_height = 0x7f070311;

  public static final int applovin_sdk_mrec_width = 0x7f070312;

  /**
   * Order here follows character codes, in which uppercase letters sort before '_' and '_' sorts
   * before lowercase letters. So bannerContentWeight (0x313) comes first, then bannerWeightSum
   * (0x314), then banner_placeholder_height (0x315).
   */
  public static final int bannerContentWeight = 0x7f070313;

  public static final int bannerWeightSum = 0x7f070314;

  public static final int banner_placeholder_height = 0x7f070315;

  public static final int banner_placeholder_width = 0x7f070316;

  public static final int bottom_dialog_peek_height = 0x7f070317;

  public static final int browser_actions_context_menu_max_width = 0x7f070318;

  public static final int browser_actions_context_menu_min_padding = 0x7f070319;

  public static final int cardview_compat_inset_shadow = 0x7f07031a;

  public static final int cardview_default_elevation = 0x7f07031b;

  public static final int cardview_default_radius = 0x7f07031c;

  public static final int checkbox_with_background_size = 0x7f07031d;

  public static final int clock_face_margin_start = 0x7f07031e;

  public static final int com_facebook_auth_dialog_corner_radius = 0x7f07031f;

  public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f070320;

  public static final int com_facebook_button_corner_radius = 0x7f070321;

  public static final int com_facebook_button_login_corner_radius = 0x7f070322;

  public static final int com_facebook_likeboxcountview_border_radius = 0x7f070323;

  public static final int com_facebook_likeboxcountview_border_width = 0x7f070324;

  public static final int com_facebook_likeboxcountview_caret_height = 0x7f070325;

  public static final int com_facebook_likeboxcountview_caret_width = 0x7f070326;

  public static final int com_facebook_likeboxcountview_text_padding = 0x7f070327;

  public static final int com_facebook_likeboxcountview_text_size = 0x7f070328;

  public static final int com_facebook_likeview_edge_padding = 0x7f070329;

  public static final int com_facebook_likeview_internal_padding = 0x7f07032a;

  public static final int com_facebook_likeview_text_size = 0x7f07032b;

  public static final int com_facebook_profilepictureview_preset_size_large = 0x7f07032c;

  public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f07032d;

  public static final int com_facebook_profilepictureview_preset_size_small = 0x7f07032e;

  public static final int compat_button_inset_horizontal_material = 0x7f07032f;

  public static final int compat_button_inset_vertical_material = 0x7f070330;

  public static final int compat_button_padding_horizontal_material = 0x7f070331;

  public static final int compat_button_padding_vertical_material = 0x7f070332;

  public static final int compat_control_corner_material = 0x7f070333;

  public static final int compat_notification_large_icon_max_height = 0x7f070334;

  public static final int compat_notification_large_icon_max_width = 0x7f070335;

  public static final int def_drawer_elevation = 0x7f070336;

  public static final int default_margin = 0x7f070337;

  public static final int design_appbar_elevation = 0x7f070338;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f070339;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f07033a;

  public static final int design_bottom_navigation_active_text_size = 0x7f07033b;

  public static final int design_bottom_navigation_elevation = 0x7f07033c;

  public static final int design_bottom_navigation_height = 0x7f07033d;

  public static final int design_bottom_navigation_icon_size = 0x7f07033e;

  public static final int design_bottom_navigation_item_max_width = 0x7f07033f;

  public static final int design_bottom_navigation_item_min_width = 0x7f070340;

  public static final int design_bottom_navigation_label_padding = 0x7f070341;

  public static final int design_bottom_navigation_margin = 0x7f070342;

  public static final int design_bottom_navigation_shadow_height = 0x7f070343;

  public static final int design_bottom_navigation_text_size = 0x7f070344;

  public static final int design_bottom_sheet_elevation = 0x7f070345;

  public static final int design_bottom_sheet_modal_elevation = 0x7f070346;

  public static final int design_bottom_sheet_peek_height_min = 0x7f070347;

  public static final int design_fab_border_width = 0x7f070348;

  public static final int design_fab_elevation = 0x7f070349;

  public static final int design_fab_image_size = 0x7f07034a;

  public static final int design_fab_size_mini = 0x7f07034b;

  public static final int design_fab_size_normal = 0x7f07034c;

  public static final int design_fab_translation_z_hovered_focused = 0x7f07034d;

  public static final int design_fab_translation_z_pressed = 0x7f07034e;

  public static final int design_navigation_elevation = 0x7f07034f;

  public static final int design_navigation_icon_padding = 0x7f070350;

  public static final int design_navigation_icon_size = 0x7f070351;

  public static final int design_navigation_item_horizontal_padding = 0x7f070352;

  public static final int design_navigation_item_icon_padding = 0x7f070353;

  public static final int design_navigation_item_vertical_padding = 0x7f070354;

  public static final int design_navigation_max_width = 0x7f070355;

  public static final int design_navigation_padding_bottom = 0x7f070356;

  public static final int design_navigation_separator_vertical_padding = 0x7f070357;

  public static final int design_snackbar_action_inline_max_width = 0x7f070358;

  public static final int design_snackbar_action_text_color_alpha = 0x7f070359;

  public static final int design_snackbar_background_corner_radius = 0x7f07035a;

  public static final int design_snackbar_elevation = 0x7f07035b;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f07035c;

  public static final int design_snackbar_max_width = 0x7f07035d;

  public static final int design_snackbar_min_width = 0x7f07035e;

  public static final int design_snackbar_padding_horizontal = 0x7f07035f;

  public static final int design_snackbar_padding_vertical = 0x7f070360;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f070361;

  public static final int design_snackbar_text_size = 0x7f070362;

  public static final int design_tab_max_width = 0x7f070363;

  public static final int design_tab_scrollable_min_width = 0x7f070364;

  public static final int design_tab_text_size = 0x7f070365;

  public static final int design_tab_text_size_2line = 0x7f070366;

  public static final int design_textinput_caption_translate_y = 0x7f070367;

  public static final int details_image_bottom_guideline = 0x7f070368;

  public static final int details_text_margin = 0x7f070369;

  public static final int details_text_size = 0x7f07036a;

  /**
   * Only the resource name suggests a fraction. The field is still an ID, so use the Resources
   * getter that matches how the value is stored.
   */
  public static final int dialogHeightPct = 0x7f07036b;

  public static final int dialogWidthPct = 0x7f07036c;

  /**
   * Like the other *_alpha and *_opacity names in this class, this is a lookup ID. Any range the
   * looked-up value has is not visible from the integer here.
   */
  public static final int disabledAlpha = 0x7f07036d;

  public static final int disabled_alpha_material_dark = 0x7f07036e;

  public static final int disabled_alpha_material_light = 0x7f07036f;

  /**
   * This group mirrors the al_exo_ group entry by entry but gets its own indices. Both groups must
   * be kept if either is used.
   */
  public static final int exo_error_message_height = 0x7f070370;

  public static final int exo_error_message_margin_bottom = 0x7f070371;

  public static final int exo_error_message_text_padding_horizontal = 0x7f070372;

  public static final int exo_error_message_text_padding_vertical = 0x7f070373;

  public static final int exo_error_message_text_size = 0x7f070374;

  public static final int exo_icon_horizontal_margin = 0x7f070375;

  public static final int exo_icon_padding = 0x7f070376;

  public static final int exo_icon_padding_bottom = 0x7f070377;

  public static final int exo_icon_size = 0x7f070378;

  public static final int exo_icon_text_size = 0x7f070379;

  public static final int exo_media_button_height = 0x7f07037a;

  public static final int exo_media_button_width = 0x7f07037b;

  public static final int exo_setting_width = 0x7f07037c;

  public static final int exo_settings_height = 0x7f07037d;

  public static final int exo_settings_icon_size = 0x7f07037e;

  public static final int exo_settings_main_text_size = 0x7f07037f;

  public static final int exo_settings_offset = 0x7f070380;

  public static final int exo_settings_sub_text_size = 0x7f070381;

  public static final int exo_settings_text_height = 0x7f070382;

  public static final int exo_small_icon_height = 0x7f070383;

  public static final int exo_small_icon_horizontal_margin = 0x7f070384;

  public static final int exo_small_icon_padding_horizontal = 0x7f070385;

  public static final int exo_small_icon_padding_vertical = 0x7f070386;

  public static final int exo_small_icon_width = 0x7f070387;

  public static final int exo_styled_bottom_bar_height = 0x7f070388;

  public static final int exo_styled_bottom_bar_margin_top = 0x7f070389;

  public static final int exo_styled_bottom_bar_time_padding = 0x7f07038a;

  public static final int exo_styled_controls_padding = 0x7f07038b;

  public static final int exo_styled_minimal_controls_margin_bottom = 0x7f07038c;

  public static final int exo_styled_progress_bar_height = 0x7f07038d;

  public static final int exo_styled_progress_dragged_thumb_size = 0x7f07038e;

  public static final int exo_styled_progress_enabled_thumb_size = 0x7f07038f;

  public static final int exo_styled_progress_layout_height = 0x7f070390;

  public static final int exo_styled_progress_margin_bottom = 0x7f070391;

  public static final int exo_styled_progress_touch_target_height = 0x7f070392;

  public static final int fab_margin = 0x7f070393;

  public static final int fastscroll_default_thickness = 0x7f070394;

  public static final int fastscroll_margin = 0x7f070395;

  public static final int fastscroll_minimum_range = 0x7f070396;

  public static final int gnt_ad_indicator_bar_height = 0x7f070397;

  public static final int gnt_ad_indicator_bottom_margin = 0x7f070398;

  public static final int gnt_ad_indicator_height = 0x7f070399;

  public static final int gnt_ad_indicator_text_size = 0x7f07039a;

  public static final int gnt_ad_indicator_top_margin = 0x7f07039b;

  public static final int gnt_ad_indicator_width = 0x7f07039c;

  public static final int gnt_border = 0x7f07039d;

  public static final int gnt_default_margin = 0x7f07039e;

  public static final int gnt_media_view_weight = 0x7f07039f;

  public static final int gnt_medium_cta_button_height = 0x7f0703a0;

  public static final int gnt_medium_template_bottom_weight = 0x7f0703a1;

  public static final int gnt_medium_template_top_weight = 0x7f0703a2;

  public static final int gnt_no_margin = 0x7f0703a3;

  public static final int gnt_no_size = 0x7f0703a4;

  public static final int gnt_small_cta_button_height = 0x7f0703a5;

  public static final int gnt_text_row_weight = 0x7f0703a6;

  public static final int gnt_text_size_large = 0x7f0703a7;

  public static final int gnt_text_size_small = 0x7f0703a8;

  public static final int highlight_alpha_material_colored = 0x7f0703a9;

  public static final int highlight_alpha_material_dark = 0x7f0703aa;

  public static final int highlight_alpha_material_light = 0x7f0703ab;

  public static final int hint_alpha_material_dark = 0x7f0703ac;

  public static final int hint_alpha_material_light = 0x7f0703ad;

  public static final int hint_pressed_alpha_material_dark = 0x7f0703ae;

  public static final int hint_pressed_alpha_material_light = 0x7f0703af;

  public static final int ia_bg_corner_radius = 0x7f0703b0;

  public static final int ia_button_padding_lateral = 0x7f0703b1;

  public static final int ia_endcard_button_margin_bottom = 0x7f0703b2;

  public static final int ia_endcard_button_padding_vertical = 0x7f0703b3;

  public static final int ia_endcard_hand_margin_button = 0x7f0703b4;

  public static final int ia_endcard_overlay_button_height_large = 0x7f0703b5;

  public static final int ia_endcard_overlay_button_height_medium = 0x7f0703b6;

  public static final int ia_endcard_overlay_button_width_large = 0x7f0703b7;

  public static final int ia_endcard_overlay_button_width_medium = 0x7f0703b8;

  public static final int ia_identifier_overlay_margin_bottom = 0x7f0703b9;

  public static final int ia_identifier_overlay_margin_left = 0x7f0703ba;

  public static final int ia_image_control_padding = 0x7f0703bb;

  public static final int ia_image_control_size = 0x7f0703bc;

  public static final int ia_inner_drawable_padding = 0x7f0703bd;

  public static final int ia_overlay_control_margin = 0x7f0703be;

  public static final int ia_overlay_stroke_width = 0x7f0703bf;

  public static final int ia_play_button_size = 0x7f0703c0;

  public static final int ia_progress_bar_height = 0x7f0703c1;

  public static final int ia_round_control_padding = 0x7f0703c2;

  public static final int ia_round_control_size = 0x7f0703c3;

  public static final int ia_round_control_size_clickable = 0x7f0703c4;

  public static final int ia_round_overlay_radius = 0x7f0703c5;

  public static final int ia_video_control_margin = 0x7f0703c6;

  public static final int ia_video_overlay_button_width = 0x7f0703c7;

  public static final int ia_video_overlay_cta_button_height = 0x7f0703c8;

  public static final int ia_video_overlay_cta_button_margin = 0x7f0703c9;

  public static final int ia_video_overlay_cta_button_padding = 0x7f0703ca;

  public static final int ia_video_overlay_cta_button_width = 0x7f0703cb;

  public static final int ia_video_overlay_margin_bottom = 0x7f0703cc;

  public static final int ia_video_overlay_text_large = 0x7f0703cd;

  public static final int ia_video_overlay_text_large_for_cta = 0x7f0703ce;

  public static final int ia_video_overlay_text_large_plus = 0x7f0703cf;

  public static final int ia_video_overlay_text_small = 0x7f0703d0;

  public static final int ia_video_text_padding = 0x7f0703d1;

  public static final int icon_side_margin = 0x7f0703d2;

  public static final int identifier_image_height = 0x7f0703d3;

  public static final int identifier_image_width = 0x7f0703d4;

  public static final int identifier_layout_height = 0x7f0703d5;

  public static final int identifier_layout_width = 0x7f0703d6;

  public static final int identifier_padding = 0x7f0703d7;

  public static final int identifier_text_height = 0x7f0703d8;

  public static final int identifier_text_text_size = 0x7f0703d9;

  public static final int identifier_text_width = 0x7f0703da;

  public static final int item_app_icon_size = 0x7f0703db;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0703dc;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0703dd;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0703de;

  public static final int m3_alert_dialog_action_bottom_padding = 0x7f0703df;

  public static final int m3_alert_dialog_action_top_padding = 0x7f0703e0;

  public static final int m3_alert_dialog_corner_size = 0x7f0703e1;

  public static final int m3_alert_dialog_elevation = 0x7f0703e2;

  public static final int m3_alert_dialog_icon_margin = 0x7f0703e3;

  public static final int m3_alert_dialog_icon_size = 0x7f0703e4;

  public static final int m3_alert_dialog_title_bottom_margin = 0x7f0703e5;

  public static final int m3_appbar_expanded_title_margin_bottom = 0x7f0703e6;

  public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f0703e7;

  public static final int m3_appbar_scrim_height_trigger = 0x7f0703e8;

  public static final int m3_appbar_scrim_height_trigger_large = 0x7f0703e9;

  public static final int m3_appbar_scrim_height_trigger_medium = 0x7f0703ea;

  public static final int m3_appbar_size_compact = 0x7f0703eb;

  public static final int m3_appbar_size_large = 0x7f0703ec;

  public static final int m3_appbar_size_medium = 0x7f0703ed;

  public static final int m3_badge_horizontal_offset = 0x7f0703ee;

  public static final int m3_badge_offset = 0x7f0703ef;

  public static final int m3_badge_size = 0x7f0703f0;

  public static final int m3_badge_vertical_offset = 0x7f0703f1;

  public static final int m3_badge_with_text_horizontal_offset = 0x7f0703f2;

  public static final int m3_badge_with_text_offset = 0x7f0703f3;

  public static final int m3_badge_with_text_size = 0x7f0703f4;

  public static final int m3_badge_with_text_vertical_offset = 0x7f0703f5;

  public static final int m3_bottom_nav_item_active_indicator_height = 0x7f0703f6;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f0703f7;

  public static final int m3_bottom_nav_item_active_indicator_width = 0x7f0703f8;

  public static final int m3_bottom_nav_item_padding_bottom = 0x7f0703f9;

  public static final int m3_bottom_nav_item_padding_top = 0x7f0703fa;

  public static final int m3_bottom_nav_min_height = 0x7f0703fb;

  public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f0703fc;

  public static final int m3_bottom_sheet_elevation = 0x7f0703fd;

  public static final int m3_bottom_sheet_modal_elevation = 0x7f0703fe;

  public static final int m3_bottomappbar_fab_cradle_margin = 0x7f0703ff;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070400;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070401;

  public static final int m3_bottomappbar_fab_end_margin = 0x7f070402;

  public static final int m3_bottomappbar_height = 0x7f070403;

  public static final int m3_bottomappbar_horizontal_padding = 0x7f070404;

  public static final int m3_btn_dialog_btn_min_width = 0x7f070405;

  public static final int m3_btn_dialog_btn_spacing = 0x7f070406;

  public static final int m3_btn_disabled_elevation = 0x7f070407;

  public static final int m3_btn_disabled_translation_z = 0x7f070408;

  public static final int m3_btn_elevated_btn_elevation = 0x7f070409;

  public static final int m3_btn_elevation = 0x7f07040a;

  public static final int m3_btn_icon_btn_padding_left = 0x7f07040b;

  public static final int m3_btn_icon_btn_padding_right = 0x7f07040c;

  public static final int m3_btn_icon_only_default_padding = 0x7f07040d;

  public static final int m3_btn_icon_only_default_size = 0x7f07040e;

  public static final int m3_btn_icon_only_icon_padding = 0x7f07040f;

  public static final int m3_btn_icon_only_min_width = 0x7f070410;

  public static final int m3_btn_inset = 0x7f070411;

  public static final int m3_btn_max_width = 0x7f070412;

  public static final int m3_btn_padding_bottom = 0x7f070413;

  public static final int m3_btn_padding_left = 0x7f070414;

  public static final int m3_btn_padding_right = 0x7f070415;

  public static final int m3_btn_padding_top = 0x7f070416;

  public static final int m3_btn_stroke_size = 0x7f070417;

  public static final int m3_btn_text_btn_icon_padding_left = 0x7f070418;

  public static final int m3_btn_text_btn_icon_padding_right = 0x7f070419;

  public static final int m3_btn_text_btn_padding_left = 0x7f07041a;

  public static final int m3_btn_text_btn_padding_right = 0x7f07041b;

  public static final int m3_btn_translation_z_base = 0x7f07041c;

  public static final int m3_btn_translation_z_hovered = 0x7f07041d;

  public static final int m3_card_disabled_z = 0x7f07041e;

  public static final int m3_card_dragged_z = 0x7f07041f;

  public static final int m3_card_elevated_disabled_z = 0x7f070420;

  public static final int m3_card_elevated_dragged_z = 0x7f070421;

  public static final int m3_card_elevated_elevation = 0x7f070422;

  public static final int m3_card_elevated_hovered_z = 0x7f070423;

  public static final int m3_card_elevation = 0x7f070424;

  public static final int m3_card_hovered_z = 0x7f070425;

  public static final int m3_card_stroke_width = 0x7f070426;

  public static final int m3_carousel_debug_keyline_width = 0x7f070427;

  public static final int m3_carousel_extra_small_item_size = 0x7f070428;

  public static final int m3_carousel_gone_size = 0x7f070429;

  public static final int m3_carousel_small_item_default_corner_size = 0x7f07042a;

  public static final int m3_carousel_small_item_size_max = 0x7f07042b;

  public static final int m3_carousel_small_item_size_min = 0x7f07042c;

  public static final int m3_chip_checked_hovered_translation_z = 0x7f07042d;

  public static final int m3_chip_corner_size = 0x7f07042e;

  public static final int m3_chip_disabled_translation_z = 0x7f07042f;

  public static final int m3_chip_dragged_translation_z = 0x7f070430;

  public static final int m3_chip_elevated_elevation = 0x7f070431;

  public static final int m3_chip_hovered_translation_z = 0x7f070432;

  public static final int m3_chip_icon_size = 0x7f070433;

  public static final int m3_comp_assist_chip_container_height = 0x7f070434;

  public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f070435;

  public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f070436;

  public static final int m3_comp_assist_chip_flat_outline_width = 0x7f070437;

  public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f070438;

  public static final int m3_comp_badge_large_size = 0x7f070439;

  public static final int m3_comp_badge_size = 0x7f07043a;

  public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f07043b;

  public static final int m3_comp_bottom_app_bar_container_height = 0x7f07043c;

  public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f07043d;

  public static final int m3_comp_circular_progress_indicator_active_indicator_width = 0x7f07043e;

  public static final int m3_comp_divider_thickness = 0x7f07043f;

  public static final int m3_comp_elevated_button_container_elevation = 0x7f070440;

  public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f070441;

  public static final int m3_comp_elevated_card_container_elevation = 0x7f070442;

  public static final int m3_comp_elevated_card_icon_size = 0x7f070443;

  public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f070444;

  public static final int m3_comp_extended_fab_primary_container_height = 0x7f070445;

  public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f070446;

  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f070447;

  public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f070448;

  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f070449;

  public static final int m3_comp_extended_fab_primary_icon_size = 0x7f07044a;

  public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f07044b;

  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f07044c;

  public static final int m3_comp_fab_primary_container_elevation = 0x7f07044d;

  public static final int m3_comp_fab_primary_container_height = 0x7f07044e;

  public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f07044f;

  public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f070450;

  public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f070451;

  public static final int m3_comp_fab_primary_icon_size = 0x7f070452;

  public static final int m3_comp_fab_primary_large_container_height = 0x7f070453;

  public static final int m3_comp_fab_primary_large_icon_size = 0x7f070454;

  public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f070455;

  public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f070456;

  public static final int m3_comp_fab_primary_small_container_height = 0x7f070457;

  public static final int m3_comp_fab_primary_small_icon_size = 0x7f070458;

  public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f070459;

  public static final int m3_comp_filled_button_container_elevation = 0x7f07045a;

  public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f07045b;

  public static final int m3_comp_filled_card_container_elevation = 0x7f07045c;

  public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f07045d;

  public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f07045e;

  public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f07045f;

  public static final int m3_comp_filled_card_icon_size = 0x7f070460;

  public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f070461;

  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f070462;

  public static final int m3_comp_filter_chip_container_height = 0x7f070463;

  public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f070464;

  public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f070465;

  public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f070466;

  public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f070467;

  public static final int m3_comp_input_chip_container_elevation = 0x7f070468;

  public static final int m3_comp_input_chip_container_height = 0x7f070469;

  public static final int m3_comp_input_chip_unselected_outline_width = 0x7f07046a;

  public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f07046b;

  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f07046c;

  public static final int m3_comp_linear_progress_indicator_active_indicator_height = 0x7f07046d;

  public static final int m3_comp_menu_container_elevation = 0x7f07046e;

  public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f07046f;

  public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f070470;

  public static final int m3_comp_navigation_bar_container_elevation = 0x7f070471;

  public static final int m3_comp_navigation_bar_container_height = 0x7f070472;

  public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f070473;

  public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f070474;

  public static final int m3_comp_navigation_bar_icon_size = 0x7f070475;

  public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f070476;

  public static final int m3_comp_navigation_drawer_container_width = 0x7f070477;

  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f070478;

  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f070479;

  public static final int m3_comp_navigation_drawer_icon_size = 0x7f07047a;

  public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f07047b;

  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f07047c;

  public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f07047d;

  public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f07047e;

  public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f07047f;

  public static final int m3_comp_navigation_rail_container_elevation = 0x7f070480;

  public static final int m3_comp_navigation_rail_container_width = 0x7f070481;

  public static final int m3_comp_navigation_rail_icon_size = 0x7f070482;

  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f070483;

  public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7f070484;

  public static final int m3_comp_outlined_button_outline_width = 0x7f070485;

  public static final int m3_comp_outlined_card_container_elevation = 0x7f070486;

  public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7f070487;

  public static final int m3_comp_outlined_card_icon_size = 0x7f070488;

  public static final int m3_comp_outlined_card_outline_width = 0x7f070489;

  public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f07048a;

  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f07048b;

  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f07048c;

  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f07048d;

  public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7f07048e;

  public static final int m3_comp_outlined_text_field_outline_width = 0x7f07048f;

  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f070490;

  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f070491;

  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f070492;

  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f070493;

  public static final int m3_comp_primary_navigation_tab_divider_height = 0x7f070494;

  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f070495;

  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f070496;

  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f070497;

  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f070498;

  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f070499;

  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f07049a;

  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f07049b;

  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f07049c;

  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f07049d;

  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f07049e;

  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f07049f;

  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f0704a0;

  public static final int m3_comp_search_bar_avatar_size = 0x7f0704a1;

  public static final int m3_comp_search_bar_container_elevation = 0x7f0704a2;

  public static final int m3_comp_search_bar_container_height = 0x7f0704a3;

  public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7f0704a4;

  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f0704a5;

  public static final int m3_comp_search_view_container_elevation = 0x7f0704a6;

  public static final int m3_comp_search_view_docked_header_container_height = 0x7f0704a7;

  public static final int m3_comp_search_view_full_screen_header_container_height = 0x7f0704a8;

  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f0704a9;

  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f0704aa;

  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f0704ab;

  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f0704ac;

  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f0704ad;

  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f0704ae;

  public static final int m3_comp_sheet_side_docked_container_width = 0x7f0704af;

  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f0704b0;

  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f0704b1;

  public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f0704b2;

  public static final int m3_comp_slider_disabled_handle_opacity = 0x7f0704b3;

  public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f0704b4;

  public static final int m3_comp_slider_inactive_track_height = 0x7f0704b5;

  public static final int m3_comp_snackbar_container_elevation = 0x7f0704b6;

  public static final int m3_comp_suggestion_chip_container_height = 0x7f0704b7;

  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f0704b8;

  public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f0704b9;

  public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f0704ba;

  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f0704bb;

  public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f0704bc;

  public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f0704bd;

  public static final int m3_comp_switch_disabled_track_opacity = 0x7f0704be;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f0704bf;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f0704c0;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f0704c1;

  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f0704c2;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f0704c3;

  public static final int m3_comp_switch_track_height = 0x7f0704c4;

  public static final int m3_comp_switch_track_width = 0x7f0704c5;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f0704c6;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f0704c7;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f0704c8;

  public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f0704c9;

  public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f0704ca;

  public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f0704cb;

  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f0704cc;

  public static final int m3_comp_time_picker_container_elevation = 0x7f0704cd;

  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f0704ce;

  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f0704cf;

  public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f0704d0;

  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f0704d1;

  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f0704d2;

  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f0704d3;

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f0704d4;

  public static final int m3_comp_top_app_bar_large_container_height = 0x7f0704d5;

  public static final int m3_comp_top_app_bar_medium_container_height = 0x7f0704d6;

  public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f0704d7;

  public static final int m3_comp_top_app_bar_small_container_height = 0x7f0704d8;

  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f0704d9;

  public static final int m3_datepicker_elevation = 0x7f0704da;

  public static final int m3_divider_heavy_thickness = 0x7f0704db;

  public static final int m3_extended_fab_bottom_padding = 0x7f0704dc;

  public static final int m3_extended_fab_end_padding = 0x7f0704dd;

  public static final int m3_extended_fab_icon_padding = 0x7f0704de;

  public static final int m3_extended_fab_min_height = 0x7f0704df;

  public static final int m3_extended_fab_start_padding = 0x7f0704e0;

  public static final int m3_extended_fab_top_padding = 0x7f0704e1;

  public static final int m3_fab_border_width = 0x7f0704e2;

  public static final int m3_fab_corner_size = 0x7f0704e3;

  public static final int m3_fab_translation_z_hovered_focused = 0x7f0704e4;

  public static final int m3_fab_translation_z_pressed = 0x7f0704e5;

  public static final int m3_large_fab_max_image_size = 0x7f0704e6;

  public static final int m3_large_fab_size = 0x7f0704e7;

  public static final int m3_menu_elevation = 0x7f0704e8;

  public static final int m3_navigation_drawer_layout_corner_size = 0x7f0704e9;

  public static final int m3_navigation_item_horizontal_padding = 0x7f0704ea;

  public static final int m3_navigation_item_icon_padding = 0x7f0704eb;

  public static final int m3_navigation_item_shape_inset_bottom = 0x7f0704ec;

  public static final int m3_navigation_item_shape_inset_end = 0x7f0704ed;

  public static final int m3_navigation_item_shape_inset_start = 0x7f0704ee;

  public static final int m3_navigation_item_shape_inset_top = 0x7f0704ef;

  public static final int m3_navigation_item_vertical_padding = 0x7f0704f0;

  public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f0704f1;

  public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f0704f2;

  public static final int m3_navigation_rail_default_width = 0x7f0704f3;

  public static final int m3_navigation_rail_elevation = 0x7f0704f4;

  public static final int m3_navigation_rail_icon_size = 0x7f0704f5;

  public static final int m3_navigation_rail_item_active_indicator_height = 0x7f0704f6;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f0704f7;

  public static final int m3_navigation_rail_item_active_indicator_width = 0x7f0704f8;

  public static final int m3_navigation_rail_item_min_height = 0x7f0704f9;

  public static final int m3_navigation_rail_item_padding_bottom = 0x7f0704fa;

  public static final int m3_navigation_rail_item_padding_top = 0x7f0704fb;

  public static final int m3_ripple_default_alpha = 0x7f0704fc;

  public static final int m3_ripple_focused_alpha = 0x7f0704fd;

  public static final int m3_ripple_hovered_alpha = 0x7f0704fe;

  public static final int m3_ripple_pressed_alpha = 0x7f0704ff;

  public static final int m3_ripple_selectable_pressed_alpha = 0x7f070500;

  public static final int m3_searchbar_elevation = 0x7f070501;

  public static final int m3_searchbar_height = 0x7f070502;

  public static final int m3_searchbar_margin_horizontal = 0x7f070503;

  public static final int m3_searchbar_margin_vertical = 0x7f070504;

  public static final int m3_searchbar_outlined_stroke_width = 0x7f070505;

  public static final int m3_searchbar_padding_start = 0x7f070506;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f070507;

  public static final int m3_searchbar_text_size = 0x7f070508;

  public static final int m3_searchview_divider_size = 0x7f070509;

  public static final int m3_searchview_elevation = 0x7f07050a;

  public static final int m3_searchview_height = 0x7f07050b;

  public static final int m3_side_sheet_margin_detached = 0x7f07050c;

  public static final int m3_side_sheet_modal_elevation = 0x7f07050d;

  public static final int m3_side_sheet_standard_elevation = 0x7f07050e;

  public static final int m3_side_sheet_width = 0x7f07050f;

  public static final int m3_simple_item_color_hovered_alpha = 0x7f070510;

  public static final int m3_simple_item_color_selected_alpha = 0x7f070511;

  public static final int m3_slider_inactive_track_height = 0x7f070512;

  public static final int m3_slider_thumb_elevation = 0x7f070513;

  public static final int m3_small_fab_max_image_size = 0x7f070514;

  public static final int m3_small_fab_size = 0x7f070515;

  public static final int m3_snackbar_action_text_color_alpha = 0x7f070516;

  public static final int m3_snackbar_margin = 0x7f070517;

  public static final int m3_sys_elevation_level0 = 0x7f070518;

  public static final int m3_sys_elevation_level1 = 0x7f070519;

  public static final int m3_sys_elevation_level2 = 0x7f07051a;

  public static final int m3_sys_elevation_level3 = 0x7f07051b;

  public static final int m3_sys_elevation_level4 = 0x7f07051c;

  public static final int m3_sys_elevation_level5 = 0x7f07051d;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f07051e;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f07051f;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070520;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070521;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070522;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070523;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f070524;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070525;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f070526;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f070527;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f070528;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f070529;

  public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f07052a;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f07052b;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f07052c;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f07052d;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f07052e;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f07052f;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070530;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070531;

  public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f070532;

  public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070533;

  public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f070534;

  public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f070535;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f070536;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f070537;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f070538;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f070539;

  public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f07053a;

  public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f07053b;

  public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f07053c;

  public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f07053d;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f07053e;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f07053f;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070540;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070541;

  public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070542;

  public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070543;

  public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070544;

  public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070545;

  public static final int m3_timepicker_display_stroke_width = 0x7f070546;

  public static final int m3_timepicker_window_elevation = 0x7f070547;

  public static final int m3_toolbar_text_size_title = 0x7f070548;

  public static final int material_bottom_sheet_max_width = 0x7f070549;

  public static final int material_clock_display_height = 0x7f07054a;

  public static final int material_clock_display_padding = 0x7f07054b;

  public static final int material_clock_display_width = 0x7f07054c;

  public static final int material_clock_face_margin_top = 0x7f07054d;

  public static final int material_clock_hand_center_dot_radius = 0x7f07054e;

  public static final int material_clock_hand_padding = 0x7f07054f;

  public static final int material_clock_hand_stroke_width = 0x7f070550;

  public static final int material_clock_number_text_size = 0x7f070551;

  public static final int material_clock_period_toggle_height = 0x7f070552;

  public static final int material_clock_period_toggle_horizontal_gap = 0x7f070553;

  public static final int material_clock_period_toggle_vertical_gap = 0x7f070554;

  public static final int material_clock_period_toggle_width = 0x7f070555;

  public static final int material_clock_size = 0x7f070556;

  public static final int material_cursor_inset = 0x7f070557;

  public static final int material_cursor_width = 0x7f070558;

  public static final int material_divider_thickness = 0x7f070559;

  public static final int material_drawer_account_header_compact = 0x7f07055a;

  public static final int material_drawer_account_header_dropdown = 0x7f07055b;

  public static final int material_drawer_account_header_dropdown_margin_bottom = 0x7f07055c;

  public static final int material_drawer_account_header_dropdown_padding = 0x7f07055d;

  public static final int material_drawer_account_header_height = 0x7f07055e;

  public static final int material_drawer_account_header_height_compact = 0x7f07055f;

  public static final int material_drawer_account_header_horizontal_bottom = 0x7f070560;

  public static final int material_drawer_account_header_horizontal_top = 0x7f070561;

  public static final int material_drawer_account_header_secondary = 0x7f070562;

  public static final int material_drawer_account_header_selected = 0x7f070563;

  public static final int material_drawer_account_header_text = 0x7f070564;

  public static final int material_drawer_item_padding = 0x7f070565;

  public static final int material_drawer_item_primary = 0x7f070566;

  public static final int material_drawer_item_primary_description = 0x7f070567;

  public static final int material_drawer_item_primary_icon = 0x7f070568;

  public static final int material_drawer_item_primary_icon_padding = 0x7f070569;

  public static final int material_drawer_item_primary_icon_padding_right = 0x7f07056a;

  public static final int material_drawer_item_primary_text = 0x7f07056b;

  public static final int material_drawer_item_profile = 0x7f07056c;

  public static final int material_drawer_item_profile_description = 0x7f07056d;

  public static final int material_drawer_item_profile_icon = 0x7f07056e;

  public static final int material_drawer_item_profile_icon_padding = 0x7f07056f;

  public static final int material_drawer_item_profile_icon_padding_right = 0x7f070570;

  public static final int material_drawer_item_profile_icon_width = 0x7f070571;

  public static final int material_drawer_item_profile_setting_icon_padding = 0x7f070572;

  public static final int material_drawer_item_profile_text = 0x7f070573;

  public static final int material_drawer_item_secondary = 0x7f070574;

  public static final int material_drawer_item_secondary_description = 0x7f070575;

  public static final int material_drawer_item_secondary_extra_text = 0x7f070576;

  public static final int material_drawer_item_secondary_icon = 0x7f070577;

  public static final int material_drawer_item_secondary_icon_padding = 0x7f070578;

  public static final int material_drawer_item_secondary_icon_padding_right = 0x7f070579;

  public static final int material_drawer_item_secondary_text = 0x7f07057a;

  public static final int material_drawer_item_section_text = 0x7f07057b;

  public static final int material_drawer_margin = 0x7f07057c;

  public static final int material_drawer_padding = 0x7f07057d;

  public static final int material_drawer_sticky_footer_elevation = 0x7f07057e;

  public static final int material_drawer_vertical_padding = 0x7f07057f;

  public static final int material_drawer_width = 0x7f070580;

  public static final int material_emphasis_disabled = 0x7f070581;

  public static final int material_emphasis_disabled_background = 0x7f070582;

  public static final int material_emphasis_high_type = 0x7f070583;

  public static final int material_emphasis_medium = 0x7f070584;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070585;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070586;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070587;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070588;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070589;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f07058a;

  public static final int material_helper_text_default_padding_top = 0x7f07058b;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07058c;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f07058d;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f07058e;

  public static final int material_mini_drawer_item = 0x7f07058f;

  public static final int material_mini_drawer_item_badge_text = 0x7f070590;

  public static final int material_mini_drawer_item_icon = 0x7f070591;

  public static final int material_mini_drawer_item_icon_padding = 0x7f070592;

  public static final int material_mini_drawer_item_padding = 0x7f070593;

  public static final int material_mini_drawer_item_padding_sides = 0x7f070594;

  public static final int material_mini_drawer_item_profile_icon = 0x7f070595;

  public static final int material_mini_drawer_item_profile_icon_padding = 0x7f070596;

  public static final int material_textinput_default_width = 0x7f070597;

  public static final int material_textinput_max_width = 0x7f070598;

  public static final int material_textinput_min_width = 0x7f070599;

  public static final int material_time_picker_minimum_screen_height = 0x7f07059a;

  public static final int material_time_picker_minimum_screen_width = 0x7f07059b;

  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f07059c;

  public static final int materialize_avatar = 0x7f07059d;

  public static final int materialize_baseline_grid = 0x7f07059e;

  public static final int materialize_baseline_grid_small = 0x7f07059f;

  public static final int materialize_baseline_grid_x10 = 0x7f0705a0;

  public static final int materialize_baseline_grid_x2 = 0x7f0705a1;

  public static final int materialize_baseline_grid_x3 = 0x7f0705a2;

  public static final int materialize_baseline_grid_x4 = 0x7f0705a3;

  public static final int materialize_baseline_grid_x5 = 0x7f0705a4;

  public static final int materialize_baseline_grid_x6 = 0x7f0705a5;

  public static final int materialize_baseline_grid_x7 = 0x7f0705a6;

  public static final int materialize_baseline_grid_x8 = 0x7f0705a7;

  public static final int materialize_baseline_grid_x9 = 0x7f0705a8;

  public static final int materialize_content_margin_with_icon = 0x7f0705a9;

  public static final int materialize_icon = 0x7f0705aa;

  public static final int materialize_listitem = 0x7f0705ab;

  public static final int materialize_right_side_icon_margin = 0x7f0705ac;

  public static final int materialize_screen_edge = 0x7f0705ad;

  public static final int materialize_spacing = 0x7f0705ae;

  public static final int materialize_statusbar = 0x7f0705af;

  public static final int materialize_subtitle = 0x7f0705b0;

  public static final int materialize_toolbar = 0x7f0705b1;

  public static final int materialize_touch_target = 0x7f0705b2;

  public static final int materialize_typography_body1 = 0x7f0705b3;

  public static final int materialize_typography_body2 = 0x7f0705b4;

  public static final int materialize_typography_caption = 0x7f0705b5;

  public static final int materialize_typography_display1 = 0x7f0705b6;

  public static final int materialize_typography_headline = 0x7f0705b7;

  public static final int materialize_typography_subheading = 0x7f0705b8;

  public static final int materialize_typography_title = 0x7f0705b9;

  public static final int mbridge_video_common_alertview_bg_padding = 0x7f0705ba;

  public static final int mbridge_video_common_alertview_button_height = 0x7f0705bb;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f0705bc;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f0705bd;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f0705be;

  public static final int mbridge_video_common_alertview_button_width = 0x7f0705bf;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f0705c0;

  public static final int mbridge_video_common_alertview_content_size = 0x7f0705c1;

  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0705c2;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f0705c3;

  public static final int mbridge_video_common_alertview_title_size = 0x7f0705c4;

  public static final int minImageHeight = 0x7f0705c5;

  public static final int minImageWidth = 0x7f0705c6;

  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0705c7;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0705c8;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0705c9;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0705ca;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0705cb;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0705cc;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0705cd;

  public static final int mtrl_badge_size = 0x7f0705ce;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0705cf;

  public static final int mtrl_badge_text_size = 0x7f0705d0;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0705d1;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0705d2;

  public static final int mtrl_badge_with_text_size = 0x7f0705d3;

  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705d4;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705d5;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705d6;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705d7;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705d8;

  public static final int mtrl_bottomappbar_height = 0x7f0705d9;

  public static final int mtrl_btn_corner_radius = 0x7f0705da;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705db;

  public static final int mtrl_btn_disabled_elevation = 0x7f0705dc;

  public static final int mtrl_btn_disabled_z = 0x7f0705dd;

  public static final int mtrl_btn_elevation = 0x7f0705de;

  public static final int mtrl_btn_focused_z = 0x7f0705df;

  public static final int mtrl_btn_hovered_z = 0x7f0705e0;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705e1;

  public static final int mtrl_btn_icon_padding = 0x7f0705e2;

  public static final int mtrl_btn_inset = 0x7f0705e3;

  public static final int mtrl_btn_letter_spacing = 0x7f0705e4;

  public static final int mtrl_btn_max_width = 0x7f0705e5;

  public static final int mtrl_btn_padding_bottom = 0x7f0705e6;

  public static final int mtrl_btn_padding_left = 0x7f0705e7;

  public static final int mtrl_btn_padding_right = 0x7f0705e8;

  public static final int mtrl_btn_padding_top = 0x7f0705e9;

  public static final int mtrl_btn_pressed_z = 0x7f0705ea;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0705eb;

  public static final int mtrl_btn_stroke_size = 0x7f0705ec;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705ed;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f0705ee;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f0705ef;

  public static final int mtrl_btn_text_size = 0x7f0705f0;

  public static final int mtrl_btn_z = 0x7f0705f1;

  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0705f2;

  public static final int mtrl_calendar_action_height = 0x7f0705f3;

  public static final int mtrl_calendar_action_padding = 0x7f0705f4;

  public static final int mtrl_calendar_bottom_padding = 0x7f0705f5;

  public static final int mtrl_calendar_content_padding = 0x7f0705f6;

  public static final int mtrl_calendar_day_corner = 0x7f0705f7;

  public static final int mtrl_calendar_day_height = 0x7f0705f8;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705f9;

  public static final int mtrl_calendar_day_today_stroke = 0x7f0705fa;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f0705fb;

  public static final int mtrl_calendar_day_width = 0x7f0705fc;

  public static final int mtrl_calendar_days_of_week_height = 0x7f0705fd;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f0705fe;

  public static final int mtrl_calendar_header_content_padding = 0x7f0705ff;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070600;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f070601;

  public static final int mtrl_calendar_header_height = 0x7f070602;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f070603;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f070604;

  public static final int mtrl_calendar_header_text_padding = 0x7f070605;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070606;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070607;

  public static final int mtrl_calendar_landscape_header_width = 0x7f070608;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070609;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f07060a;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f07060b;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07060c;

  public static final int mtrl_calendar_navigation_height = 0x7f07060d;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f07060e;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f07060f;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070610;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070611;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070612;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070613;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f070614;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f070615;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070616;

  public static final int mtrl_calendar_year_corner = 0x7f070617;

  public static final int mtrl_calendar_year_height = 0x7f070618;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f070619;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f07061a;

  public static final int mtrl_calendar_year_width = 0x7f07061b;

  public static final int mtrl_card_checked_icon_margin = 0x7f07061c;

  public static final int mtrl_card_checked_icon_size = 0x7f07061d;

  public static final int mtrl_card_corner_radius = 0x7f07061e;

  public static final int mtrl_card_dragged_z = 0x7f07061f;

  public static final int mtrl_card_elevation = 0x7f070620;

  public static final int mtrl_card_spacing = 0x7f070621;

  public static final int mtrl_chip_pressed_translation_z = 0x7f070622;

  public static final int mtrl_chip_text_size = 0x7f070623;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070624;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070625;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070626;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f070627;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f070628;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070629;

  public static final int mtrl_extended_fab_elevation = 0x7f07062a;

  public static final int mtrl_extended_fab_end_padding = 0x7f07062b;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f07062c;

  public static final int mtrl_extended_fab_icon_size = 0x7f07062d;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07062e;

  public static final int mtrl_extended_fab_min_height = 0x7f07062f;

  public static final int mtrl_extended_fab_min_width = 0x7f070630;

  public static final int mtrl_extended_fab_start_padding = 0x7f070631;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070632;

  public static final int mtrl_extended_fab_top_padding = 0x7f070633;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f070634;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070635;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070636;

  public static final int mtrl_fab_elevation = 0x7f070637;

  public static final int mtrl_fab_min_touch_target = 0x7f070638;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070639;

  public static final int mtrl_fab_translation_z_pressed = 0x7f07063a;

  public static final int mtrl_high_ripple_default_alpha = 0x7f07063b;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f07063c;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f07063d;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f07063e;

  public static final int mtrl_low_ripple_default_alpha = 0x7f07063f;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f070640;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070641;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070642;

  public static final int mtrl_min_touch_target_size = 0x7f070643;

  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070644;

  public static final int mtrl_navigation_bar_item_default_margin = 0x7f070645;

  public static final int mtrl_navigation_elevation = 0x7f070646;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f070647;

  public static final int mtrl_navigation_item_icon_padding = 0x7f070648;

  public static final int mtrl_navigation_item_icon_size = 0x7f070649;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07064a;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07064b;

  public static final int mtrl_navigation_rail_active_text_size = 0x7f07064c;

  public static final int mtrl_navigation_rail_compact_width = 0x7f07064d;

  public static final int mtrl_navigation_rail_default_width = 0x7f07064e;

  public static final int mtrl_navigation_rail_elevation = 0x7f07064f;

  public static final int mtrl_navigation_rail_icon_margin = 0x7f070650;

  public static final int mtrl_navigation_rail_icon_size = 0x7f070651;

  public static final int mtrl_navigation_rail_margin = 0x7f070652;

  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070653;

  public static final int mtrl_navigation_rail_text_size = 0x7f070654;

  public static final int mtrl_progress_circular_inset = 0x7f070655;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f070656;

  public static final int mtrl_progress_circular_inset_medium = 0x7f070657;

  public static final int mtrl_progress_circular_inset_small = 0x7f070658;

  public static final int mtrl_progress_circular_radius = 0x7f070659;

  public static final int mtrl_progress_circular_size = 0x7f07065a;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f07065b;

  public static final int mtrl_progress_circular_size_medium = 0x7f07065c;

  public static final int mtrl_progress_circular_size_small = 0x7f07065d;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f07065e;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f07065f;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f070660;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070661;

  public static final int mtrl_progress_track_thickness = 0x7f070662;

  public static final int mtrl_shape_corner_size_large_component = 0x7f070663;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f070664;

  public static final int mtrl_shape_corner_size_small_component = 0x7f070665;

  public static final int mtrl_slider_halo_radius = 0x7f070666;

  public static final int mtrl_slider_label_padding = 0x7f070667;

  public static final int mtrl_slider_label_radius = 0x7f070668;

  public static final int mtrl_slider_label_square_side = 0x7f070669;

  public static final int mtrl_slider_thumb_elevation = 0x7f07066a;

  public static final int mtrl_slider_thumb_radius = 0x7f07066b;

  public static final int mtrl_slider_tick_radius = 0x7f07066c;

  public static final int mtrl_slider_track_height = 0x7f07066d;

  public static final int mtrl_slider_track_side_padding = 0x7f07066e;

  public static final int mtrl_slider_widget_height = 0x7f07066f;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070670;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f070671;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070672;

  public static final int mtrl_snackbar_margin = 0x7f070673;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070674;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f070675;

  public static final int mtrl_switch_text_padding = 0x7f070676;

  public static final int mtrl_switch_thumb_elevation = 0x7f070677;

  public static final int mtrl_switch_thumb_size = 0x7f070678;

  public static final int mtrl_switch_track_height = 0x7f070679;

  public static final int mtrl_switch_track_width = 0x7f07067a;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07067b;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f07067c;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07067d;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f07067e;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07067f;

  public static final int mtrl_textinput_counter_margin_start = 0x7f070680;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070681;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070682;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070683;

  public static final int mtrl_toolbar_default_height = 0x7f070684;

  public static final int mtrl_tooltip_arrowSize = 0x7f070685;

  public static final int mtrl_tooltip_cornerSize = 0x7f070686;

  public static final int mtrl_tooltip_minHeight = 0x7f070687;

  public static final int mtrl_tooltip_minWidth = 0x7f070688;

  public static final int mtrl_tooltip_padding = 0x7f070689;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07068a;

  public static final int notification_action_icon_size = 0x7f07068b;

  public static final int notification_action_text_size = 0x7f07068c;

  public static final int notification_big_circle_margin = 0x7f07068d;

  public static final int notification_content_margin_start = 0x7f07068e;

  public static final int notification_large_icon_height = 0x7f07068f;

  public static final int notification_large_icon_width = 0x7f070690;

  public static final int notification_main_column_padding_top = 0x7f070691;

  public static final int notification_media_narrow_margin = 0x7f070692;

  public static final int notification_right_icon_size = 0x7f070693;

  public static final int notification_right_side_padding_top = 0x7f070694;

  public static final int notification_small_icon_background_padding = 0x7f070695;

  public static final int notification_small_icon_size_as_large = 0x7f070696;

  public static final int notification_subtext_size = 0x7f070697;

  public static final int notification_top_pad = 0x7f070698;

  public static final int notification_top_pad_large_text = 0x7f070699;

  public static final int paddingSmall = 0x7f07069a;

  public static final int pdr_tick_mark_size = 0x7f07069b;

  public static final int pdr_tick_thumb_size = 0x7f07069c;

  public static final int pdr_track_background_size = 0x7f07069d;

  public static final int pdr_track_progress_size = 0x7f07069e;

  public static final int preference_dropdown_padding_start = 0x7f07069f;

  public static final int preference_icon_minWidth = 0x7f0706a0;

  public static final int preference_seekbar_padding_horizontal = 0x7f0706a1;

  public static final int preference_seekbar_padding_vertical = 0x7f0706a2;

  public static final int preference_seekbar_value_minWidth = 0x7f0706a3;

  public static final int preferences_detail_width = 0x7f0706a4;

  public static final int preferences_header_width = 0x7f0706a5;

  public static final int remove_button_height = 0x7f0706a6;

  public static final int result_image_preview_frame_size = 0x7f0706a7;

  public static final int result_image_preview_size = 0x7f0706a8;

  public static final int scan_button_height = 0x7f0706a9;

  public static final int scan_button_width = 0x7f0706aa;

  public static final int scanning_circle_margin = 0x7f0706ab;

  public static final int search_icon_padding = 0x7f0706ac;

  public static final int set_background_height = 0x7f0706ad;

  public static final int settings_icon_padding = 0x7f0706ae;

  public static final int settings_icon_size = 0x7f0706af;

  public static final int settings_icon_viewport = 0x7f0706b0;

  public static final int tabPadding = 0x7f0706b1;

  public static final int text_margin = 0x7f0706b2;

  public static final int tool_bar_top_padding = 0x7f0706b3;

  public static final int tooltip_corner_radius = 0x7f0706b4;

  public static final int tooltip_horizontal_padding = 0x7f0706b5;

  public static final int tooltip_margin = 0x7f0706b6;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f0706b7;

  public static final int tooltip_precise_anchor_threshold = 0x7f0706b8;

  public static final int tooltip_vertical_padding = 0x7f0706b9;

  public static final int tooltip_y_offset_non_touch = 0x7f0706ba;

  public static final int tooltip_y_offset_touch = 0x7f0706bb;

  /**
   * This is index 0x6bf = 1727, the last entry. It is the upper end of the 0x0000 to 0x06bf range
   * that the whole class covers.
   */
  public static final int tt_video_container_maxheight = 0x7f0706bc;

  public static final int tt_video_container_minheight = 0x7f0706bd;

  public static final int tt_video_cover_padding_horizon = 0x7f0706be;

  public static final int tt_video_cover_padding_vertical = 0x7f0706bf;

  /**
   * The private constructor keeps this class from being instantiated. All members are static
   * constants read through the class name.
   */
  private dimen() {
  }
}

/**
 * Holds one int constant per string resource in the app, with one ID per name. Each value has the
 * platform's resource ID layout: 0x7f is the package byte, 0x14 is the type byte shared by every
 * field here, and the low 16 bits are the entry index. For example, 0x7f14001c is entry 0x001c
 * (28) of that type. The class is final and has only static members, so it is never subclassed and
 * only its constants are used.
 */
public static final class string {
  /**
   * Entries sort by the raw byte order of their names, not by case-insensitive order. 'C' (0x43)
   * sorts before 'a' (0x61), so this name gets entry 0x0000 and comes ahead of every lowercase
   * name.
   */
  public static final int CronetProviderClassName = 0x7f140000;
  public static final int abc_action_bar_home_description = 0x7f140001;
  public static final int abc_action_bar_up_description = 0x7f140002;
  public static final int abc_action_menu_overflow_description = 0x7f140003;
  public static final int abc_action_mode_done = 0x7f140004;
  public static final int abc_activity_chooser_view_see_all = 0x7f140005;
  public static final int abc_activitychooserview_choose_application = 0x7f140006;
  public static final int abc_capital_off = 0x7f140007;
  public static final int abc_capital_on = 0x7f140008;
  public static final int abc_menu_alt_shortcut_label = 0x7f140009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f14000a;
  public static final int abc_menu_delete_shortcut_label = 0x7f14000b;
  public static final int abc_menu_enter_shortcut_label = 0x7f14000c;
  public static final int abc_menu_function_shortcut_label = 0x7f14000d;
  public static final int abc_menu_meta_shortcut_label = 0x7f14000e;
  public static final int abc_menu_shift_shortcut_label = 0x7f14000f;
  public static final int abc_menu_space_shortcut_label = 0x7f140010;
  public static final int abc_menu_sym_shortcut_label = 0x7f140011;
  public static final int abc_prepend_shortcut_label = 0x7f140012;
  public static final int abc_search_hint = 0x7f140013;
  public static final int abc_searchview_description_clear = 0x7f140014;
  public static final int abc_searchview_description_query = 0x7f140015;
  public static final int abc_searchview_description_search = 0x7f140016;
  public static final int abc_searchview_description_submit = 0x7f140017;
  public static final int abc_searchview_description_voice = 0x7f140018;
  public static final int abc_shareactionprovider_share_with = 0x7f140019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f14001a;
  public static final int abc_toolbar_collapse_description = 0x7f14001b;
  public static final int access_camera_message = 0x7f14001c;
  public static final int access_camera_title = 0x7f14001d;
  public static final int access_fine_message = 0x7f14001e;
  public static final int action_back = 0x7f14001f;
  public static final int action_clear_search = 0x7f140020;
  public static final int action_settings = 0x7f140021;
  public static final int action_voice_search = 0x7f140022;
  public static final int ad_identifier = 0x7f140023;
  public static final int admob_app_id = 0x7f140024;
  /**
   * The al_exo_ entries reuse the names of the exo_ entries further down, with a prefix added, but
   * each has its own ID. Looking up one never returns the other. The two lists also differ: only
   * this group has a playback_speed_normal entry.
   */
  public static final int al_exo_controls_cc_disabled_description = 0x7f140025;
  public static final int al_exo_controls_cc_enabled_description = 0x7f140026;
  public static final int al_exo_controls_custom_playback_speed = 0x7f140027;
  public static final int al_exo_controls_fastforward_description = 0x7f140028;
  public static final int al_exo_controls_fullscreen_enter_description = 0x7f140029;
  public static final int al_exo_controls_fullscreen_exit_description = 0x7f14002a;
  public static final int al_exo_controls_hide = 0x7f14002b;
  public static final int al_exo_controls_next_description = 0x7f14002c;
  public static final int al_exo_controls_overflow_hide_description = 0x7f14002d;
  public static final int al_exo_controls_overflow_show_description = 0x7f14002e;
  public static final int al_exo_controls_pause_description = 0x7f14002f;
  public static final int al_exo_controls_play_description = 0x7f140030;
  public static final int al_exo_controls_playback_speed = 0x7f140031;
  public static final int al_exo_controls_playback_speed_normal = 0x7f140032;
  public static final int al_exo_controls_previous_description = 0x7f140033;
  public static final int al_exo_controls_repeat_all_description = 0x7f140034;
  public static final int al_exo_controls_repeat_off_description = 0x7f140035;
  public static final int al_exo_controls_repeat_one_description = 0x7f140036;
  public static final int al_exo_controls_rewind_description = 0x7f140037;
  public static final int al_exo_controls_seek_bar_description = 0x7f140038;
  public static final int al_exo_controls_settings_description = 0x7f140039;
  public static final int al_exo_controls_show = 0x7f14003a;
  public static final int al_exo_controls_shuffle_off_description = 0x7f14003b;
  public static final int al_exo_controls_shuffle_on_description = 0x7f14003c;
  public static final int al_exo_controls_stop_description = 0x7f14003d;
  public static final int al_exo_controls_time_placeholder = 0x7f14003e;
  public static final int al_exo_controls_vr_description = 0x7f14003f;
  public static final int al_exo_download_completed = 0x7f140040;
  public static final int al_exo_download_description = 0x7f140041;
  public static final int al_exo_download_downloading = 0x7f140042;
  public static final int al_exo_download_failed = 0x7f140043;
  public static final int al_exo_download_notification_channel_name = 0x7f140044;
  public static final int al_exo_download_paused = 0x7f140045;
  public static final int al_exo_download_paused_for_network = 0x7f140046;
  public static final int al_exo_download_paused_for_wifi = 0x7f140047;
  public static final int al_exo_download_removing = 0x7f140048;
  public static final int al_exo_item_list = 0x7f140049;
  public static final int al_exo_track_bitrate = 0x7f14004a;
  public static final int al_exo_track_mono = 0x7f14004b;
  public static final int al_exo_track_resolution = 0x7f14004c;
  public static final int al_exo_track_role_alternate = 0x7f14004d;
  public static final int al_exo_track_role_closed_captions = 0x7f14004e;
  public static final int al_exo_track_role_commentary = 0x7f14004f;
  public static final int al_exo_track_role_supplementary = 0x7f140050;
  public static final int al_exo_track_selection_auto = 0x7f140051;
  public static final int al_exo_track_selection_none = 0x7f140052;
  public static final int al_exo_track_selection_title_audio = 0x7f140053;
  public static final int al_exo_track_selection_title_text = 0x7f140054;
  public static final int al_exo_track_selection_title_video = 0x7f140055;
  public static final int al_exo_track_stereo = 0x7f140056;
  public static final int al_exo_track_surround = 0x7f140057;
  public static final int al_exo_track_surround_5_point_1 = 0x7f140058;
  public static final int al_exo_track_surround_7_point_1 = 0x7f140059;
  public static final int al_exo_track_unknown = 0x7f14005a;
  public static final int androidx_startup = 0x7f14005b;
  public static final int app_config_base_url = 0x7f14005c;
  public static final int app_config_path = 0x7f14005d;
  public static final int app_manager = 0x7f14005e;
  public static final int app_manager_title = 0x7f14005f;
  public static final int app_name = 0x7f140060;
  public static final int app_problems_title = 0x7f140061;
  public static final int app_version_endpoint = 0x7f140062;
  public static final int app_website_url = 0x7f140063;
  public static final int appbar_scrolling_view_behavior = 0x7f140064;
  public static final int application = 0x7f140065;
  public static final int applock_1_minute = 0x7f140066;
  public static final int applock_allow_notification_access = 0x7f140067;
  public static final int applock_app = 0x7f140068;
  public static final int applock_app_name = 0x7f140069;
  public static final int applock_apply = 0x7f14006a;
  public static final int applock_applying_configuration = 0x7f14006b;
  public static final int applock_cancel_confirmation = 0x7f14006c;
  public static final int applock_change_pattern_success = 0x7f14006d;
  public static final int applock_change_the_password = 0x7f14006e;
  public static final int applock_configuration_applied = 0x7f14006f;
  public static final int applock_create_new_pattern = 0x7f140070;
  public static final int applock_draw_overlay_permission_title = 0x7f140071;
  public static final int applock_draw_pattern_again = 0x7f140072;
  public static final int applock_draw_pattern_to_unlock = 0x7f140073;
  public static final int applock_enable = 0x7f140074;
  public static final int applock_finish = 0x7f140075;
  public static final int applock_go_to_give_permission = 0x7f140076;
  public static final int applock_grant_permission = 0x7f140077;
  public static final int applock_grant_permission_title = 0x7f140078;
  public static final int applock_left_a_bit = 0x7f140079;
  public static final int applock_loading = 0x7f14007a;
  public static final int applock_lock_any_app = 0x7f14007b;
  public static final int applock_lock_any_app_desc = 0x7f14007c;
  public static final int applock_lock_immediately_after_locking_the_screen = 0x7f14007d;
  public static final int applock_lock_settings = 0x7f14007e;
  public static final int applock_multiple_lock = 0x7f14007f;
  public static final int applock_next = 0x7f140080;
  public static final int applock_no = 0x7f140081;
  public static final int applock_not_activated = 0x7f140082;
  public static final int applock_notification_access = 0x7f140083;
  public static final int applock_notification_description = 0x7f140084;
  public static final int applock_notification_title = 0x7f140085;
  public static final int applock_password_gestrue_tips = 0x7f140086;
  public static final int applock_pattern_does_not_match = 0x7f140087;
  public static final int applock_pattern_successfully_created = 0x7f140088;
  public static final int applock_permission_granting_description = 0x7f140089;
  public static final int applock_permission_guide_help_continue = 0x7f14008a;
  public static final int applock_protect_your_apps = 0x7f14008b;
  public static final int applock_search = 0x7f14008c;
  public static final int applock_secure_your_phone = 0x7f14008d;
  public static final int applock_select_all = 0x7f14008e;
  public static final int applock_service_applist = 0x7f14008f;
  public static final int applock_service_guide = 0x7f140090;
  public static final int applock_service_main = 0x7f140091;
  public static final int applock_settings = 0x7f140092;
  public static final int applock_settings_applied = 0x7f140093;
  public static final int applock_skip = 0x7f140094;
  public static final int applock_status_last_use = 0x7f140095;
  public static final int applock_system_app = 0x7f140096;
  public static final int applock_tap_to_reactivate = 0x7f140097;
  public static final int applock_unlocked = 0x7f140098;
  public static final int applock_unsaved_confirmation_title = 0x7f140099;
  public static final int applock_usage_data_permission_title = 0x7f14009a;
  public static final int applock_ussage_permission_description = 0x7f14009b;
  public static final int applock_ussage_permission_title = 0x7f14009c;
  public static final int applock_wrong_pattern = 0x7f14009d;
  public static final int applock_yes = 0x7f14009e;
  public static final int applovin_agree_message = 0x7f14009f;
  public static final int applovin_alt_privacy_policy_text = 0x7f1400a0;
  public static final int applovin_continue_button_text = 0x7f1400a1;
  public static final int applovin_creative_debugger_disabled_text = 0x7f1400a2;
  public static final int applovin_creative_debugger_no_ads_text = 0x7f1400a3;
  public static final int applovin_interstitial_id = 0x7f1400a4;
  public static final int applovin_list_item_image_description = 0x7f1400a5;
  public static final int applovin_pp_and_tos_title = 0x7f1400a6;
  public static final int applovin_pp_title = 0x7f1400a7;
  public static final int applovin_privacy_policy_text = 0x7f1400a8;
  public static final int applovin_rewarded_id = 0x7f1400a9;
  public static final int applovin_sdk_key = 0x7f1400aa;
  public static final int applovin_terms_of_service_text = 0x7f1400ab;
  public static final int applovin_terms_of_use_text = 0x7f1400ac;
  public static final int basic_information = 0x7f1400ad;
  public static final int bottom_sheet_behavior = 0x7f1400ae;
  public static final int bottomsheet_action_collapse = 0x7f1400af;
  public static final int bottomsheet_action_expand = 0x7f1400b0;
  public static final int bottomsheet_action_expand_halfway = 0x7f1400b1;
  public static final int bottomsheet_drag_handle_clicked = 0x7f1400b2;
  public static final int bottomsheet_drag_handle_content_description = 0x7f1400b3;
  public static final int bt_scan = 0x7f1400b4;
  public static final int call_phone_message = 0x7f1400b5;
  public static final int call_phone_title = 0x7f1400b6;
  public static final int campaign_appName = 0x7f1400b7;
  public static final int campaign_iconUrl = 0x7f1400b8;
  public static final int campaign_imageUrl = 0x7f1400b9;
  public static final int cancel = 0x7f1400ba;
  public static final int card_content_descriptor = 0x7f1400bb;
  public static final int character_counter_content_description = 0x7f1400bc;
  public static final int character_counter_overflowed_content_description = 0x7f1400bd;
  public static final int character_counter_pattern = 0x7f1400be;
  public static final int clear_text_end_icon_content_description = 0x7f1400bf;
  public static final int com_facebook_device_auth_instructions = 0x7f1400c0;
  public static final int com_facebook_image_download_unknown_error = 0x7f1400c1;
  public static final int com_facebook_internet_permission_error_message = 0x7f1400c2;
  public static final int com_facebook_internet_permission_error_title = 0x7f1400c3;
  public static final int com_facebook_like_button_liked = 0x7f1400c4;
  public static final int com_facebook_like_button_not_liked = 0x7f1400c5;
  public static final int com_facebook_loading = 0x7f1400c6;
  public static final int com_facebook_loginview_cancel_action = 0x7f1400c7;
  public static final int com_facebook_loginview_log_in_button = 0x7f1400c8;
  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1400c9;
  public static final int com_facebook_loginview_log_in_button_long = 0x7f1400ca;
  public static final int com_facebook_loginview_log_out_action = 0x7f1400cb;
  public static final int com_facebook_loginview_log_out_button = 0x7f1400cc;
  public static final int com_facebook_loginview_logged_in_as = 0x7f1400cd;
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1400ce;
  public static final int com_facebook_send_button_text = 0x7f1400cf;
  public static final int com_facebook_share_button_text = 0x7f1400d0;
  public static final int com_facebook_smart_device_instructions = 0x7f1400d1;
  public static final int com_facebook_smart_device_instructions_or = 0x7f1400d2;
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1400d3;
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1400d4;
  public static final int com_facebook_smart_login_confirmation_title = 0x7f1400d5;
  public static final int com_facebook_tooltip_default = 0x7f1400d6;
  public static final int common_app_name = 0x7f1400d7;
  public static final int common_browse_and_delete = 0x7f1400d8;
  public static final int common_camera = 0x7f1400d9;
  public static final int common_cancel = 0x7f1400da;
  public static final int common_complete = 0x7f1400db;
  public static final int common_delete_now = 0x7f1400dc;
  public static final int common_feature_app_manager = 0x7f1400dd;
  public static final int common_feature_applock = 0x7f1400de;
  public static final int common_feature_description_app_locker = 0x7f1400df;
  public static final int common_feature_description_app_manager = 0x7f1400e0;
  public static final int common_feature_description_duplicate_remover = 0x7f1400e1;
  public static final int common_feature_description_facebook = 0x7f1400e2;
  public static final int common_feature_description_instagram = 0x7f1400e3;
  public static final int common_feature_description_media_remover = 0x7f1400e4;
  public static final int common_feature_description_messenger = 0x7f1400e5;
  public static final int common_feature_description_notification_manager = 0x7f1400e6;
  public static final int common_feature_description_securityscanner = 0x7f1400e7;
  public static final int common_feature_description_skype = 0x7f1400e8;
  public static final int common_feature_description_snapchat = 0x7f1400e9;
  public static final int common_feature_description_telegram = 0x7f1400ea;
  public static final int common_feature_description_viber = 0x7f1400eb;
  /**
   * The index jumps from 0x00eb to 0x00ed here, so 0x7f1400ec belongs to no field in this class.
   * Code must not work out an ID by adding an offset to a neighbouring one.
   */
  public static final int common_feature_description_whatsapp = 0x7f1400ed;
  public static final int common_feature_duplicate_remover = 0x7f1400ee;
  public static final int common_feature_facebook = 0x7f1400ef;
  public static final int common_feature_instagram = 0x7f1400f0;
  public static final int common_feature_media_remover = 0x7f1400f1;
  public static final int common_feature_messenger = 0x7f1400f2;
  public static final int common_feature_notification_manager = 0x7f1400f3;
  public static final int common_feature_securityscanner = 0x7f1400f4;
  public static final int common_feature_skype = 0x7f1400f5;
  public static final int common_feature_snapchat = 0x7f1400f6;
  public static final int common_feature_telegram = 0x7f1400f7;
  public static final int common_feature_viber = 0x7f1400f8;
  /**
   * A second jump, from 0x00f8 to 0x00fa: 0x7f1400f9 belongs to no field here. Because of this and
   * the earlier gap, the index of any later field is not its position in the list.
   */
  public static final int common_feature_whatsapp = 0x7f1400fa;
  public static final int common_google_play_services_enable_button = 0x7f1400fb;
  public static final int common_google_play_services_enable_text = 0x7f1400fc;
  public static final int common_google_play_services_enable_title = 0x7f1400fd;
  public static final int common_google_play_services_install_button = 0x7f1400fe;
  public static final int common_google_play_services_install_text = 0x7f1400ff;
  public static final int common_google_play_services_install_title = 0x7f140100;
  public static final int common_google_play_services_notification_channel_name = 0x7f140101;
  public static final int common_google_play_services_notification_ticker = 0x7f140102;
  public static final int common_google_play_services_unknown_issue = 0x7f140103;
  public static final int common_google_play_services_unsupported_text = 0x7f140104;
  public static final int common_google_play_services_update_button = 0x7f140105;
  public static final int common_google_play_services_update_text = 0x7f140106;
  public static final int common_google_play_services_update_title = 0x7f140107;
  public static final int common_google_play_services_updating_text = 0x7f140108;
  public static final int common_google_play_services_wear_update_text = 0x7f140109;
  public static final int common_location = 0x7f14010a;
  public static final int common_manage_now = 0x7f14010b;
  public static final int common_ok = 0x7f14010c;
  public static final int common_open_on_phone = 0x7f14010d;
  public static final int common_protect_now = 0x7f14010e;
  public static final int common_rationale_ask = 0x7f14010f;
  public static final int common_rationale_ask_again = 0x7f140110;
  public static final int common_rationale_specific = 0x7f140111;
  public static final int common_read_sms = 0x7f140112;
  public static final int common_recommended_feature = 0x7f140113;
  public static final int common_remove_now = 0x7f140114;
  public static final int common_scan_now = 0x7f140115;
  public static final int common_signin_button_text = 0x7f140116;
  public static final int common_signin_button_text_long = 0x7f140117;
  public static final int common_status_last_scan = 0x7f140118;
  public static final int common_storage = 0x7f140119;
  public static final int common_title_settings_dialog = 0x7f14011a;
  public static final int consent_agree = 0x7f14011b;
  public static final int consent_text = 0x7f14011c;
  public static final int contact_us = 0x7f14011d;
  public static final int contacts = 0x7f14011e;
  public static final int contains_ads_message = 0x7f14011f;
  public static final int contains_ads_title = 0x7f140120;
  public static final int copy = 0x7f140121;
  public static final int copy_toast_msg = 0x7f140122;
  public static final int default_web_client_id = 0x7f140123;
  public static final int defaults = 0x7f140124;
  /**
   * Uppercase letters sort ahead of lowercase, so define_AndroidIconics comes before
   * define_crossfadedrawerlayout. The same rule places library_AndroidIconics_* ahead of
   * library_crossfadedrawerlayout_* below.
   */
  public static final int define_AndroidIconics = 0x7f140125;
  public static final int define_crossfadedrawerlayout = 0x7f140126;
  public static final int define_fastadapter = 0x7f140127;
  public static final int define_materialdrawer = 0x7f140128;
  public static final int define_materialize = 0x7f140129;
  public static final int device_info_title = 0x7f14012a;
  public static final int device_not_rooted = 0x7f14012b;
  public static final int device_rooted = 0x7f14012c;
  public static final int dialog_trust_app = 0x7f14012d;
  /**
   * dyAction_, dyEffect_ and dyStrategy_ sort by the byte after "dy", and the IDs rise in that
   * same order: 0x7f14012e through 0x7f14013d, with no gaps.
   */
  public static final int dyAction_getClick = 0x7f14012e;
  public static final int dyAction_getLogicClick = 0x7f14012f;
  public static final int dyAction_getLongClick = 0x7f140130;
  public static final int dyAction_getMove = 0x7f140131;
  public static final int dyAction_getWobble = 0x7f140132;
  public static final int dyEffect_getCountDown = 0x7f140133;
  public static final int dyEffect_getVisible = 0x7f140134;
  public static final int dyEffect_getVisibleParam = 0x7f140135;
  public static final int dyEffect_getWobble = 0x7f140136;
  public static final int dyStrategy_feedback = 0x7f140137;
  public static final int dyStrategy_getActivity = 0x7f140138;
  public static final int dyStrategy_getClose = 0x7f140139;
  public static final int dyStrategy_getDeeplink = 0x7f14013a;
  public static final int dyStrategy_getDownload = 0x7f14013b;
  public static final int dyStrategy_notice = 0x7f14013c;
  public static final int dyStrategy_permissionInfo = 0x7f14013d;
  public static final int dyStrategy_privateAddress = 0x7f14013e;
  public static final int error_a11y_label = 0x7f14013f;
  public static final int error_icon_content_description = 0x7f140140;
  /**
   * This is the unprefixed exo_ group, which starts at 0x7f140141. It has no playback_speed_normal
   * entry, so code that switches between the two groups by name cannot assume every name exists in
   * both.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f140141;
  public static final int exo_controls_cc_enabled_description = 0x7f140142;
  public static final int exo_controls_custom_playback_speed = 0x7f140143;
  public static final int exo_controls_fastforward_description = 0x7f140144;
  public static final int exo_controls_fullscreen_enter_description = 0x7f140145;
  public static final int exo_controls_fullscreen_exit_description = 0x7f140146;
  public static final int exo_controls_hide = 0x7f140147;
  public static final int exo_controls_next_description = 0x7f140148;
  public static final int exo_controls_overflow_hide_description = 0x7f140149;
  public static final int exo_controls_overflow_show_description = 0x7f14014a;
  public static final int exo_controls_pause_description = 0x7f14014b;
  public static final int exo_controls_play_description = 0x7f14014c;
  public static final int exo_controls_playback_speed = 0x7f14014d;
  public static final int exo_controls_previous_description = 0x7f14014e;
  public static final int exo_controls_repeat_all_description = 0x7f14014f;
  public static final int exo_controls_repeat_off_description = 0x7f140150;
  public static final int exo_controls_repeat_one_description = 0x7f140151;
  public static final int exo_controls_rewind_description = 0x7f140152;
  public static final int exo_controls_seek_bar_description = 0x7f140153;
  public static final int exo_controls_settings_description = 0x7f140154;
  public static final int exo_controls_show = 0x7f140155;
  public static final int exo_controls_shuffle_off_description = 0x7f140156;
  public static final int exo_controls_shuffle_on_description = 0x7f140157;
  public static final int exo_controls_stop_description = 0x7f140158;
  public static final int exo_controls_time_placeholder = 0x7f140159;
  public static final int exo_controls_vr_description = 0x7f14015a;
  public static final int exo_download_completed = 0x7f14015b;
  public static final int exo_download_description = 0x7f14015c;
  public static final int exo_download_downloading = 0x7f14015d;
  public static final int exo_download_failed = 0x7f14015e;
  public static final int exo_download_notification_channel_name = 0x7f14015f;
  public static final int exo_download_paused = 0x7f140160;
  public static final int exo_download_paused_for_network = 0x7f140161;
  public static final int exo_download_paused_for_wifi = 0x7f140162;
  public static final int exo_download_removing = 0x7f140163;
  public static final int exo_item_list = 0x7f140164;
  public static final int exo_track_bitrate = 0x7f140165;
  public static final int exo_track_mono = 0x7f140166;
  public static final int exo_track_resolution = 0x7f140167;
  public static final int exo_track_role_alternate = 0x7f140168;
  public static final int exo_track_role_closed_captions = 0x7f140169;
  public static final int exo_track_role_commentary = 0x7f14016a;
  public static final int exo_track_role_supplementary = 0x7f14016b;
  public static final int exo_track_selection_auto = 0x7f14016c;
  public static final int exo_track_selection_none = 0x7f14016d;
  public static final int exo_track_selection_title_audio = 0x7f14016e;
  public static final int exo_track_selection_title_text = 0x7f14016f;
  public static final int exo_track_selection_title_video = 0x7f140170;
  public static final int exo_track_stereo = 0x7f140171;
  public static final int exo_track_surround = 0x7f140172;
  public static final int exo_track_surround_5_point_1 = 0x7f140173;
  public static final int exo_track_surround_7_point_1 = 0x7f140174;
  public static final int exo_track_unknown = 0x7f140175;
  public static final int expand_button_title = 0x7f140176;
  public static final int exposed_dropdown_menu_content_description = 0x7f140177;
  public static final int external_storage = 0x7f140178;
  public static final int fab_transformation_scrim_behavior = 0x7f140179;
  public static final int fab_transformation_sheet_behavior = 0x7f14017a;
  public static final int facebook_app_id = 0x7f14017b;
  public static final int fallback_menu_item_copy_link = 0x7f14017c;
  public static final int fallback_menu_item_open_in_browser = 0x7f14017d;
  public static final int fallback_menu_item_share_link = 0x7f14017e;
  public static final int fb_login_protocol_scheme = 0x7f14017f;
  public static final int fcm_fallback_notification_channel_label = 0x7f140180;
  public static final int found_issues = 0x7f140181;
  public static final int gcm_defaultSenderId = 0x7f140182;
  public static final int google_api_key = 0x7f140183;
  public static final int google_app_id = 0x7f140184;
  public static final int google_crash_reporting_api_key = 0x7f140185;
  public static final int google_storage_bucket = 0x7f140186;
  public static final int hard_update = 0x7f140187;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f140188;
  public static final int high = 0x7f140189;
  public static final int home = 0x7f14018a;
  public static final int ia_str_video_error = 0x7f14018b;
  public static final int ia_video_app_info_text = 0x7f14018c;
  public static final int ia_video_before_skip_format = 0x7f14018d;
  public static final int ia_video_install_now_text = 0x7f14018e;
  public static final int ia_video_instant_install_text = 0x7f14018f;
  public static final int ia_video_skip_text = 0x7f140190;
  public static final int icon_content_description = 0x7f140191;
  public static final int ignore_setting = 0x7f140192;
  public static final int item_view_role_description = 0x7f140193;
  public static final int library_AndroidIconics_author = 0x7f140194;
  public static final int library_AndroidIconics_authorWebsite = 0x7f140195;
  public static final int library_AndroidIconics_isOpenSource = 0x7f140196;
  public static final int library_AndroidIconics_libraryDescription = 0x7f140197;
  public static final int library_AndroidIconics_libraryName = 0x7f140198;
  public static final int library_AndroidIconics_libraryVersion = 0x7f140199;
  public static final int library_AndroidIconics_libraryWebsite = 0x7f14019a;
  public static final int library_AndroidIconics_licenseId = 0x7f14019b;
  public static final int library_AndroidIconics_owner = 0x7f14019c;
  public static final int library_AndroidIconics_repositoryLink = 0x7f14019d;
  public static final int library_AndroidIconics_year = 0x7f14019e;
  public static final int library_crossfadedrawerlayout_author = 0x7f14019f;
  public static final int library_crossfadedrawerlayout_authorWebsite = 0x7f1401a0;
  public static final int library_crossfadedrawerlayout_isOpenSource = 0x7f1401a1;
  public static final int library_crossfadedrawerlayout_libraryDescription = 0x7f1401a2;
  public static final int library_crossfadedrawerlayout_libraryName = 0x7f1401a3;
  public static final int library_crossfadedrawerlayout_libraryVersion = 0x7f1401a4;
  public static final int library_crossfadedrawerlayout_libraryWebsite = 0x7f1401a5;
  public static final int library_crossfadedrawerlayout_licenseId = 0x7f1401a6;
  public static final int library_crossfadedrawerlayout_owner = 0x7f1401a7;
  public static final int library_crossfadedrawerlayout_repositoryLink = 0x7f1401a8;
  public static final int library_crossfadedrawerlayout_year = 0x7f1401a9;
  public static final int library_fastadapter_author = 0x7f1401aa;
  public static final int library_fastadapter_authorWebsite = 0x7f1401ab;
  public static final int library_fastadapter_isOpenSource = 0x7f1401ac;
  public static final int library_fastadapter_libraryDescription = 0x7f1401ad;
  public static final int library_fastadapter_libraryName = 0x7f1401ae;
  public static final int library_fastadapter_libraryVersion = 0x7f1401af;
  public static final int library_fastadapter_libraryWebsite = 0x7f1401b0;
  public static final int library_fastadapter_licenseId = 0x7f1401b1;
  public static final int library_fastadapter_owner = 0x7f1401b2;
  public static final int library_fastadapter_repositoryLink = 0x7f1401b3;
  public static final int library_fastadapter_year = 0x7f1401b4;
  public static final int library_materialdrawer_author = 0x7f1401b5;
  public static final int library_materialdrawer_authorWebsite = 0x7f1401b6;
  public static final int library_materialdrawer_isOpenSource = 0x7f1401b7;
  public static final int library_materialdrawer_libraryDescription = 0x7f1401b8;
  public static final int library_materialdrawer_libraryName = 0x7f1401b9;
  public static final int library_materialdrawer_libraryVersion = 0x7f1401ba;
  public static final int library_materialdrawer_libraryWebsite = 0x7f1401bb;
  public static final int library_materialdrawer_licenseId = 0x7f1401bc;
  public static final int library_materialdrawer_owner = 0x7f1401bd;
  public static final int library_materialdrawer_repositoryLink = 0x7f1401be;
  public static final int library_materialdrawer_year = 0x7f1401bf;
  public static final int library_materialize_author = 0x7f1401c0;
  public static final int library_materialize_authorWebsite = 0x7f1401c1;
  public static final int library_materialize_isOpenSource = 0x7f1401c2;
  public static final int library_materialize_libraryDescription = 0x7f1401c3;
  public static final int library_materialize_libraryName = 0x7f1401c4;
  public static final int library_materialize_libraryVersion = 0x7f1401c5;
  public static final int library_materialize_libraryWebsite = 0x7f1401c6;
  public static final int library_materialize_licenseId = 0x7f1401c7;
  public static final int library_materialize_owner = 0x7f1401c8;
  public static final int library_materialize_repositoryLink = 0x7f1401c9;
  public static final int library_materialize_year = 0x7f1401ca;
  public static final int loading_without_dots = 0x7f1401cb;
  public static final int location_shared = 0x7f1401cc;
  public static final int low = 0x7f1401cd;
  public static final int m3_ref_typeface_brand_medium = 0x7f1401ce;
  public static final int m3_ref_typeface_brand_regular = 0x7f1401cf;
  public static final int m3_ref_typeface_plain_medium = 0x7f1401d0;
  public static final int m3_ref_typeface_plain_regular = 0x7f1401d1;
  public static final int m3_sys_motion_easing_emphasized = 0x7f1401d2;
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1401d3;
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1401d4;
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1401d5;
  public static final int m3_sys_motion_easing_legacy = 0x7f1401d6;
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1401d7;
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1401d8;
  public static final int m3_sys_motion_easing_linear = 0x7f1401d9;
  public static final int m3_sys_motion_easing_standard = 0x7f1401da;
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1401db;
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1401dc;
  /**
   * mSplashData_ falls between m3_ and material_ because '3' (0x33) < 'S' (0x53) < 'a' (0x61). Its
   * six IDs run 0x7f1401dd to 0x7f1401e2 without a gap.
   */
  public static final int mSplashData_setAdClickText = 0x7f1401dd;
  public static final int mSplashData_setAppInfo = 0x7f1401de;
  public static final int mSplashData_setCountDownText = 0x7f1401df;
  public static final int mSplashData_setLogoImage = 0x7f1401e0;
  public static final int mSplashData_setLogoText = 0x7f1401e1;
  public static final int mSplashData_setNoticeImage = 0x7f1401e2;
  public static final int material_clock_display_divider = 0x7f1401e3;
  public static final int material_clock_toggle_content_description = 0x7f1401e4;
  public static final int material_drawer_close = 0x7f1401e5;
  public static final int material_drawer_open = 0x7f1401e6;
  public static final int material_hour_24h_suffix = 0x7f1401e7;
  public static final int material_hour_selection = 0x7f1401e8;
  public static final int material_hour_suffix = 0x7f1401e9;
  public static final int material_minute_selection = 0x7f1401ea;
  public static final int material_minute_suffix = 0x7f1401eb;
  public static final int material_motion_easing_accelerated = 0x7f1401ec;
  public static final int material_motion_easing_decelerated = 0x7f1401ed;
  public static final int material_motion_easing_emphasized = 0x7f1401ee;
  public static final int material_motion_easing_linear = 0x7f1401ef;
  public static final int material_motion_easing_standard = 0x7f1401f0;
  public static final int material_slider_range_end = 0x7f1401f1;
  public static final int material_slider_range_start = 0x7f1401f2;
  public static final int material_slider_value = 0x7f1401f3;
  public static final int material_timepicker_am = 0x7f1401f4;
  public static final int material_timepicker_clock_mode_description = 0x7f1401f5;
  public static final int material_timepicker_hour = 0x7f1401f6;
  public static final int material_timepicker_minute = 0x7f1401f7;
  public static final int material_timepicker_pm = 0x7f1401f8;
  public static final int material_timepicker_select_time = 0x7f1401f9;
  public static final int material_timepicker_text_input_mode_description = 0x7f1401fa;
  public static final int mbridge_cm_feedback_btn_text = 0x7f1401fb;
  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1401fc;
  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1401fd;
  public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1401fe;
  public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1401ff;
  public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f140200;
  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f140201;
  public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f140202;
  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f140203;
  public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f140204;
  public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f140205;
  public static final int mbridge_cm_feedback_dialog_title = 0x7f140206;
  public static final int mbridge_reward_appdesc = 0x7f140207;
  public static final int mbridge_reward_apptitle = 0x7f140208;
  public static final int mbridge_reward_clickable_cta_btntext = 0x7f140209;
  public static final int mbridge_reward_endcard_ad = 0x7f14020a;
  public static final int mbridge_reward_endcard_vast_notice = 0x7f14020b;
  public static final int mbridge_reward_heat_count_unit = 0x7f14020c;
  public static final int mbridge_reward_install = 0x7f14020d;
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f14020e;
  public static final int mbridge_reward_video_view_reward_time_left = 0x7f14020f;
  public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f140210;
  public static final int mbridge_reward_viewed_text_str = 0x7f140211;
  public static final int mbridge_splash_count_time_can_skip = 0x7f140212;
  public static final int mbridge_splash_count_time_can_skip_not = 0x7f140213;
  public static final int mbridge_splash_count_time_can_skip_s = 0x7f140214;
  public static final int media_remover_activate = 0x7f140215;
  public static final int media_remover_active_monitoring = 0x7f140216;
  public static final int media_remover_audio = 0x7f140217;
  public static final int media_remover_audio_saved_in_albums = 0x7f140218;
  public static final int media_remover_audios_delete_warning = 0x7f140219;
  public static final int media_remover_automatic_tuning = 0x7f14021a;
  public static final int media_remover_block_ads = 0x7f14021b;
  public static final int media_remover_cancellation_dialog = 0x7f14021c;
  public static final int media_remover_category_all = 0x7f14021d;
  public static final int media_remover_complete = 0x7f14021e;
  public static final int media_remover_date = 0x7f14021f;
  public static final int media_remover_delete = 0x7f140220;
  public static final int media_remover_delete_files_question = 0x7f140221;
  public static final int media_remover_delete_trash_question = 0x7f140222;
  public static final int media_remover_delete_with_size = 0x7f140223;
  public static final int media_remover_deleting_files = 0x7f140224;
  public static final int media_remover_details = 0x7f140225;
  public static final int media_remover_device_is_always_as_new = 0x7f140226;
  public static final int media_remover_documents = 0x7f140227;
  public static final int media_remover_documents_delete_warning = 0x7f140228;
  public static final int media_remover_documents_saved_in_albums = 0x7f140229;
  public static final int media_remover_facebook = 0x7f14022a;
  public static final int media_remover_facebook_remover = 0x7f14022b;
  public static final int media_remover_favorites_bar = 0x7f14022c;
  public static final int media_remover_featured = 0x7f14022d;
  public static final int media_remover_file_detected = 0x7f14022e;
  public static final int media_remover_file_size = 0x7f14022f;
  public static final int media_remover_files_deleted = 0x7f140230;
  public static final int media_remover_get_rid_of_system_cache = 0x7f140231;
  public static final int media_remover_group_by_date = 0x7f140232;
  public static final int media_remover_group_by_size = 0x7f140233;
  public static final int media_remover_handle = 0x7f140234;
  public static final int media_remover_images = 0x7f140235;
  public static final int media_remover_info = 0x7f140236;
  public static final int media_remover_instagram = 0x7f140237;
  public static final int media_remover_instagram_remover = 0x7f140238;
  public static final int media_remover_less_than_a_hundred_mb = 0x7f140239;
  public static final int media_remover_less_than_fifty_mb = 0x7f14023a;
  public static final int media_remover_less_than_one_mb = 0x7f14023b;
  public static final int media_remover_less_than_twenty_mb = 0x7f14023c;
  public static final int media_remover_media_remover = 0x7f14023d;
  public static final int media_remover_media_removers = 0x7f14023e;
  public static final int media_remover_messenger = 0x7f14023f;
  public static final int media_remover_messenger_remover = 0x7f140240;
  public static final int media_remover_more_than_a_hundred_mb = 0x7f140241;
  public static final int media_remover_more_than_half_a_year = 0x7f140242;
  public static final int media_remover_my_message = 0x7f140243;
  public static final int media_remover_no = 0x7f140244;
  public static final int media_remover_no_item_selected = 0x7f140245;
  public static final int media_remover_no_waste_files_good_job = 0x7f140246;
  public static final int media_remover_ok = 0x7f140247;
  public static final int media_remover_other_saved_in_albums = 0x7f140248;
  public static final int media_remover_others = 0x7f140249;
  public static final int media_remover_others_delete_warning = 0x7f14024a;
  public static final int media_remover_path = 0x7f14024b;
  public static final int media_remover_pictures_delete_warning = 0x7f14024c;
  public static final int media_remover_pictures_saved_in_albums = 0x7f14024d;
  public static final int media_remover_plus_with_size = 0x7f14024e;
  public static final int media_remover_pro_subscribtion = 0x7f14024f;
  public static final int media_remover_rate_app = 0x7f140250;
  public static final int media_remover_remove = 0x7f140251;
  public static final int media_remover_remove_ads = 0x7f140252;
  public static final int media_remover_remove_facebook_cache_and_heavy_multimedia_files = 0x7f140253;
  public static final int media_remover_remove_instagram_cache_and_heavy_multimedia_files = 0x7f140254;
  public static final int media_remover_remove_messenger_cache_and_heavy_multimedia_files = 0x7f140255;
  public static final int media_remover_remove_skype_cache_and_heavy_multimedia_files = 0x7f140256;
  public static final int media_remover_remove_telegram_cache_and_heavy_multimedia_files = 0x7f140257;
  public static final int media_remover_remove_trash = 0x7f140258;
  public static final int media_remover_remove_whatsapp_cache_and_heavy_multimedia_files = 0x7f140259;
  public static final int media_remover_removed_trash_desc = 0x7f14025a;
  public static final int media_remover_resolution = 0x7f14025b;
  public static final int media_remover_scanning = 0x7f14025c;
  public static final int media_remover_scanning_cache_and_media = 0x7f14025d;
  public static final int media_remover_scanning_whatsapp_cache_and_media = 0x7f14025e;
  public static final int media_remover_skype = 0x7f14025f;
  public static final int media_remover_skype_remover = 0x7f140260;
  public static final int media_remover_snap_chat = 0x7f140261;
  public static final int media_remover_sort_by_format = 0x7f140262;
  public static final int media_remover_sort_by_latest_date = 0x7f140263;
  public static final int media_remover_sort_by_max_size = 0x7f140264;
  public static final int media_remover_sort_by_min_size = 0x7f140265;
  public static final int media_remover_sort_by_oldest_date = 0x7f140266;
  public static final int media_remover_status_last_scan = 0x7f140267;
  public static final int media_remover_telegram = 0x7f140268;
  public static final int media_remover_telegram_remover = 0x7f140269;
  public static final int media_remover_tiktok = 0x7f14026a;
  public static final int media_remover_today = 0x7f14026b;
  public static final int media_remover_total = 0x7f14026c;
  public static final int media_remover_trash_delete_warning = 0x7f14026d;
  public static final int media_remover_trash_description = 0x7f14026e;
  public static final int media_remover_unknown = 0x7f14026f;
  public static final int media_remover_viber = 0x7f140270;
  public static final int media_remover_videos = 0x7f140271;
  public static final int media_remover_videos_delete_warning = 0x7f140272;
  public static final int media_remover_videos_saved_in_albums = 0x7f140273;
  public static final int media_remover_voice_notes = 0x7f140274;
  public static final int media_remover_voice_notes_delete_warning = 0x7f140275;
  public static final int media_remover_voice_notes_saved_in_albums = 0x7f140276;
  public static final int media_remover_waste_file = 0x7f140277;
  public static final int media_remover_we_chat = 0x7f140278;
  public static final int media_remover_whatsapp = 0x7f140279;
  public static final int media_remover_whatsapp_remover = 0x7f14027a;
  public static final int media_remover_within_a_week = 0x7f14027b;
  public static final int media_remover_within_half_a_year = 0x7f14027c;
  public static final int media_remover_within_one_month = 0x7f14027d;
  public static final int media_remover_yes = 0x7f14027e;
  public static final int media_remover_you_have_gained = 0x7f14027f;
  public static final int medium = 0x7f140280;
  public static final int messenger_send_button_text = 0x7f140281;
  public static final int mintegral_app_id = 0x7f140282;
  public static final int mintegral_app_key = 0x7f140283;
  public static final int modal_content_descriptor = 0x7f140284;
  public static final int modal_inner_content_descriptor = 0x7f140285;
  public static final int mtrl_badge_numberless_content_description = 0x7f140286;
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f140287;
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f140288;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f140289;
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f14028a;
  public static final int mtrl_checkbox_button_path_checked = 0x7f14028b;
  public static final int mtrl_checkbox_button_path_group_name = 0x7f14028c;
  public static final int mtrl_checkbox_button_path_name = 0x7f14028d;
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f14028e;
  public static final int mtrl_checkbox_state_description_checked = 0x7f14028f;
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f140290;
  public static final int mtrl_checkbox_state_description_unchecked = 0x7f140291;
  public static final int mtrl_chip_close_icon_content_description = 0x7f140292;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140293;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140294;
  public static final int mtrl_picker_a11y_next_month = 0x7f140295;
  public static final int mtrl_picker_a11y_prev_month = 0x7f140296;
  public static final int mtrl_picker_announce_current_range_selection = 0x7f140297;
  public static final int mtrl_picker_announce_current_selection = 0x7f140298;
  public static final int mtrl_picker_announce_current_selection_none = 0x7f140299;
  public static final int mtrl_picker_cancel = 0x7f14029a;
  public static final int mtrl_picker_confirm = 0x7f14029b;
  public static final int mtrl_picker_date_header_selected = 0x7f14029c;
  public static final int mtrl_picker_date_header_title = 0x7f14029d;
  public static final int mtrl_picker_date_header_unselected = 0x7f14029e;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f14029f;
  public static final int mtrl_picker_end_date_description = 0x7f1402a0;
  public static final int mtrl_picker_invalid_format = 0x7f1402a1;
  public static final int mtrl_picker_invalid_format_example = 0x7f1402a2;
  public static final int mtrl_picker_invalid_format_use = 0x7f1402a3;
  public static final int mtrl_picker_invalid_range = 0x7f1402a4;
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1402a5;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1402a6;
  public static final int mtrl_picker_out_of_range = 0x7f1402a7;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1402a8;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1402a9;
  public static final int mtrl_picker_range_header_selected = 0x7f1402aa;
  public static final int mtrl_picker_range_header_title = 0x7f1402ab;
  public static final int mtrl_picker_range_header_unselected = 0x7f1402ac;
  public static final int mtrl_picker_save = 0x7f1402ad;
  public static final int mtrl_picker_start_date_description = 0x7f1402ae;
  public static final int mtrl_picker_text_input_date_hint = 0x7f1402af;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1402b0;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1402b1;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1402b2;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1402b3;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1402b4;
  public static final int mtrl_picker_today_description = 0x7f1402b5;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1402b6;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1402b7;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1402b8;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1402b9;
  public static final int mtrl_switch_thumb_group_name = 0x7f1402ba;
  public static final int mtrl_switch_thumb_path_checked = 0x7f1402bb;
  public static final int mtrl_switch_thumb_path_morphing = 0x7f1402bc;
  public static final int mtrl_switch_thumb_path_name = 0x7f1402bd;
  public static final int mtrl_switch_thumb_path_pressed = 0x7f1402be;
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1402bf;
  public static final int mtrl_switch_track_decoration_path = 0x7f1402c0;
  public static final int mtrl_switch_track_path = 0x7f1402c1;
  public static final int mtrl_timepicker_cancel = 0x7f1402c2;
  public static final int mtrl_timepicker_confirm = 0x7f1402c3;
  public static final int native_body = 0x7f1402c4;
  public static final int native_headline = 0x7f1402c5;
  public static final int native_media_view = 0x7f1402c6;
  public static final int nav_app_bar_navigate_up_description = 0x7f1402c7;
  public static final int nav_app_bar_open_drawer_description = 0x7f1402c8;
  public static final int no = 0x7f1402c9;
  public static final int no_app_to_uninstall = 0x7f1402ca;
  public static final int not_set = 0x7f1402cb;
  public static final int notification_manager_all = 0x7f1402cc;
  public static final int notification_manager_all_clear = 0x7f1402cd;
  public static final int notification_manager_allow = 0x7f1402ce;
  public static final int notification_manager_allow_notification_access = 0x7f1402cf;
  public static final int notification_manager_app_name = 0x7f1402d0;
  public static final int notification_manager_cancellation_dialog = 0x7f1402d1;
  public static final int notification_manager_clear_all_notifications = 0x7f1402d2;
  public static final int notification_manager_clear_all_notifications_result = 0x7f1402d3;
  public static final int notification_manager_clear_all_notifications_result_title = 0x7f1402d4;
  public static final int notification_manager_clear_success = 0x7f1402d5;
  public static final int notification_manager_clear_success_title = 0x7f1402d6;
  public static final int notification_manager_deleting_notification = 0x7f1402d7;
  public static final int notification_manager_discord = 0x7f1402d8;
  public static final int notification_manager_enable_now = 0x7f1402d9;
  public static final int notification_manager_intercept_all_notifications = 0x7f1402da;
  public static final int notification_manager_listener_service = 0x7f1402db;
  public static final int notification_manager_next = 0x7f1402dc;
  public static final int notification_manager_no = 0x7f1402dd;
  public static final int notification_manager_no_apps_available = 0x7f1402de;
  public static final int notification_manager_nothing_is_selected = 0x7f1402df;
  public static final int notification_manager_notification_count = 0x7f1402e0;
  public static final int notification_manager_notification_count_example = 0x7f1402e1;
  public static final int notification_manager_notification_intercept = 0x7f1402e2;
  public static final int notification_manager_notification_status_intercept = 0x7f1402e3;
  public static final int notification_manager_onboarding = 0x7f1402e4;
  public static final int notification_manager_onboarding_one = 0x7f1402e5;
  public static final int notification_manager_onboarding_three = 0x7f1402e6;
  public static final int notification_manager_onboarding_two = 0x7f1402e7;
  public static final int notification_manager_permission = 0x7f1402e8;
  public static final int notification_manager_remove_title = 0x7f1402e9;
  public static final int notification_manager_service = 0x7f1402ea;
  public static final int notification_manager_service_explanation = 0x7f1402eb;
  public static final int notification_manager_show_all = 0x7f1402ec;
  public static final int notification_manager_show_more = 0x7f1402ed;
  public static final int notification_manager_status_last_scan = 0x7f1402ee;
  public static final int notification_manager_title_foreground = 0x7f1402ef;
  public static final int notification_manager_title_remover = 0x7f1402f0;
  public static final int notification_manager_yes = 0x7f1402f1;
  public static final int notifications_permission_confirm = 0x7f1402f2;
  public static final int notifications_permission_decline = 0x7f1402f3;
  public static final int notifications_permission_title = 0x7f1402f4;
  public static final int offline_notification_text = 0x7f1402f5;
  public static final int offline_notification_title = 0x7f1402f6;
  public static final int offline_opt_in_confirm = 0x7f1402f7;
  public static final int offline_opt_in_confirmation = 0x7f1402f8;
  public static final int offline_opt_in_decline = 0x7f1402f9;
  public static final int offline_opt_in_message = 0x7f1402fa;
  public static final int offline_opt_in_title = 0x7f1402fb;
  public static final int ok = 0x7f1402fc;
  public static final int open_setting = 0x7f1402fd;
  public static final int outgoing_calls_title = 0x7f1402fe;
  public static final int outgoing_phone_message = 0x7f1402ff;
  public static final int password_toggle_content_description = 0x7f140300;
  public static final int path_password_eye = 0x7f140301;
  public static final int path_password_eye_mask_strike_through = 0x7f140302;
  public static final int path_password_eye_mask_visible = 0x7f140303;
  public static final int path_password_strike_through = 0x7f140304;
  public static final int photo_duplicate_remover_cancellation_dialog = 0x7f140305;
  public static final int photo_duplicate_remover_complete = 0x7f140306;
  public static final int photo_duplicate_remover_confirm_delete = 0x7f140307;
  public static final int photo_duplicate_remover_confirm_delete_description = 0x7f140308;
  public static final int photo_duplicate_remover_date = 0x7f140309;
  public static final int photo_duplicate_remover_duplicate_remover = 0x7f14030a;
  public static final int photo_duplicate_remover_duplicates = 0x7f14030b;
  public static final int photo_duplicate_remover_exact = 0x7f14030c;
  public static final int photo_duplicate_remover_exact_duplicates = 0x7f14030d;
  public static final int photo_duplicate_remover_file_size = 0x7f14030e;
  public static final int photo_duplicate_remover_files = 0x7f14030f;
  public static final int photo_duplicate_remover_image_resolution = 0x7f140310;
  public static final int photo_duplicate_remover_low = 0x7f140311;
  public static final int photo_duplicate_remover_matching_level = 0x7f140312;
  public static final int photo_duplicate_remover_memory_occupied = 0x7f140313;
  public static final int photo_duplicate_remover_no = 0x7f140314;
  public static final int photo_duplicate_remover_no_duplicates_found = 0x7f140315;
  public static final int photo_duplicate_remover_path = 0x7f140316;
  public static final int photo_duplicate_remover_scan = 0x7f140317;
  public static final int photo_duplicate_remover_set_with_number = 0x7f140318;
  public static final int photo_duplicate_remover_similar_duplicates = 0x7f140319;
  public static final int photo_duplicate_remover_successful_delete = 0x7f14031a;
  public static final int photo_duplicate_remover_yes = 0x7f14031b;
  public static final int popular = 0x7f14031c;
  public static final int preference_copied = 0x7f14031d;
  public static final int privacy_policy = 0x7f14031e;
  public static final int privacy_policy_url = 0x7f14031f;
  public static final int processor = 0x7f140320;
  public static final int project_id = 0x7f140321;
  public static final int ram = 0x7f140322;
  public static final int rate_app = 0x7f140323;
  public static final int rate_button = 0x7f140324;
  public static final int rate_feedback = 0x7f140325;
  public static final int rate_feedback_subject = 0x7f140326;
  public static final int rate_later = 0x7f140327;
  public static final int rate_message = 0x7f140328;
  public static final int rate_no = 0x7f140329;
  public static final int rate_support_email = 0x7f14032a;
  public static final int rate_title = 0x7f14032b;
  public static final int read_history_message = 0x7f14032c;
  public static final int read_history_title = 0x7f14032d;
  public static final int read_phone_message = 0x7f14032e;
  public static final int read_phone_title = 0x7f14032f;
  public static final int read_sms_message = 0x7f140330;
  public static final int read_sms_title = 0x7f140331;
  public static final int record_audio_message = 0x7f140332;
  public static final int record_audio_title = 0x7f140333;
  public static final int remove = 0x7f140334;
  public static final int removers = 0x7f140335;
  public static final int root_state = 0x7f140336;
  public static final int run_first_analysis_to_check_threats = 0x7f140337;
  /**
   * s1 to s7 have consecutive IDs, 0x7f140338 to 0x7f14033e. Indexing them as s1 + n for n from 0
   * to 6 depends on nothing being inserted between them, and any new name that sorts into this
   * range would break that.
   */
  public static final int s1 = 0x7f140338;
  public static final int s2 = 0x7f140339;
  public static final int s3 = 0x7f14033a;
  public static final int s4 = 0x7f14033b;
  public static final int s5 = 0x7f14033c;
  public static final int s6 = 0x7f14033d;
  public static final int s7 = 0x7f14033e;
  public static final int scanning_for_threats = 0x7f14033f;
  public static final int search_hint = 0x7f140340;
  public static final int search_menu_title = 0x7f140341;
  public static final int searchbar_scrolling_view_behavior = 0x7f140342;
  public static final int searchview_clear_text_content_description = 0x7f140343;
  public static final int searchview_navigation_content_description = 0x7f140344;
  public static final int select_all = 0x7f140345;
  public static final int send_sms_message = 0x7f140346;
  public static final int send_sms_title = 0x7f140347;
  public static final int side_sheet_accessibility_pane_title = 0x7f140348;
  public static final int side_sheet_behavior = 0x7f140349;
  public static final int singular_api_key = 0x7f14034a;
  public static final int singular_api_secret = 0x7f14034b;
  public static final int skip = 0x7f14034c;
  public static final int skip_all = 0x7f14034d;
  public static final int skip_rewarded_dialog_close_button = 0x7f14034e;
  public static final int skip_rewarded_dialog_keep_watching = 0x7f14034f;
  public static final int skip_rewarded_dialog_sub_title = 0x7f140350;
  public static final int skip_rewarded_dialog_title = 0x7f140351;
  public static final int fentavik_default_interstitial_offer_url = 0x7f140352;
  public static final int fentavik_loading = 0x7f140353;
  public static final int fentavik_xpromo_root_url = 0x7f140354;
  public static final int social_media_removers = 0x7f140355;
  public static final int soft_update = 0x7f140356;
  public static final int status_bar_notification_info_overflow = 0x7f140357;
  public static final int status_last_scan = 0x7f140358;
  public static final int status_last_use = 0x7f140359;
  public static final int stop_scanning = 0x7f14035a;
  public static final int summary_collapsed_preference_list = 0x7f14035b;
  public static final int system = 0x7f14035c;
  public static final int system_app_unknown_app_menace_title = 0x7f14035d;
  public static final int system_app_usb_menace_title = 0x7f14035e;
  public static final int system_os_version = 0x7f14035f;
  public static final int threat_permission_clear = 0x7f140360;
  public static final int threat_scan_title = 0x7f140361;
  public static final int title_activity_smart_interstitial = 0x7f140362;
  public static final int toolbar = 0x7f140363;
  public static final int toolkit = 0x7f140364;
  public static final int trust = 0x7f140365;
  public static final int tt_00_00 = 0x7f140366;
  public static final int tt_ad_clicked_text = 0x7f140367;
  public static final int tt_ad_close_text = 0x7f140368;
  public static final int tt_ad_data_error = 0x7f140369;
  public static final int tt_ad_is_closed = 0x7f14036a;
  public static final int tt_ad_logo_txt = 0x7f14036b;
  public static final int tt_ad_showed_text = 0x7f14036c;
  public static final int tt_adslot_empty = 0x7f14036d;
  public static final int tt_adslot_id_error = 0x7f14036e;
  public static final int tt_adslot_size_empty = 0x7f14036f;
  public static final int tt_adtype_not_match_rit = 0x7f140370;
  public static final int tt_app_empty = 0x7f140371;
  public static final int tt_app_name = 0x7f140372;
  public static final int tt_auto_play_cancel_text = 0x7f140373;
  public static final int tt_banner_ad_load_image_error = 0x7f140374;
  public static final int tt_cancel = 0x7f140375;
  public static final int tt_choose_language = 0x7f140376;
  public static final int tt_click_to_replay = 0x7f140377;
  public static final int tt_comment_num = 0x7f140378;
  public static final int tt_comment_num_backup = 0x7f140379;
  public static final int tt_comment_score = 0x7f14037a;
  public static final int tt_confirm_download = 0x7f14037b;
  public static final int tt_confirm_download_have_app_name = 0x7f14037c;
  public static final int tt_content_type = 0x7f14037d;
  public static final int tt_count_down_view = 0x7f14037e;
  public static final int tt_dislike_header_tv_back = 0x7f14037f;
  public static final int tt_dislike_header_tv_title = 0x7f140380;
  public static final int tt_display_error = 0x7f140381;
  public static final int tt_error_access_method_pass = 0x7f140382;
  public static final int tt_error_ad_able_false_msg = 0x7f140383;
  public static final int tt_error_ad_sec_false_msg = 0x7f140384;
  public static final int tt_error_ad_type = 0x7f140385;
  public static final int tt_error_adtype_differ = 0x7f140386;
  public static final int tt_error_apk_sign_check_error = 0x7f140387;
  public static final int tt_error_bidding_type = 0x7f140388;
  public static final int tt_error_code_adcount_error = 0x7f140389;
  public static final int tt_error_code_click_event_error = 0x7f14038a;
  public static final int tt_error_device_ip = 0x7f14038b;
  public static final int tt_error_empty_content = 0x7f14038c;
  public static final int tt_error_image_size = 0x7f14038d;
  public static final int tt_error_interstitial_version = 0x7f14038e;
  public static final int tt_error_media_id = 0x7f14038f;
  public static final int tt_error_media_type = 0x7f140390;
  public static final int tt_error_new_register_limit = 0x7f140391;
  public static final int tt_error_origin_ad_error = 0x7f140392;
  public static final int tt_error_package_name = 0x7f140393;
  public static final int tt_error_redirect = 0x7f140394;
  public static final int tt_error_request_invalid = 0x7f140395;
  public static final int tt_error_slot_id_app_id_differ = 0x7f140396;
  public static final int tt_error_splash_ad_type = 0x7f140397;
  public static final int tt_error_union_os_error = 0x7f140398;
  public static final int tt_error_union_sdk_too_old = 0x7f140399;
  public static final int tt_error_unknow = 0x7f14039a;
  public static final int tt_error_update_version = 0x7f14039b;
  public static final int tt_error_verify_reward = 0x7f14039c;
  public static final int tt_feedback_experience_text = 0x7f14039d;
  public static final int tt_feedback_submit_text = 0x7f14039e;
  public static final int tt_feedback_thank_text = 0x7f14039f;
  public static final int tt_frequent_call_erroe = 0x7f1403a0;
  public static final int tt_full_screen_skip_tx = 0x7f1403a1;
  public static final int tt_get_reward = 0x7f1403a2;
  public static final int tt_init_setting_config_not_complete = 0x7f1403a3;
  public static final int tt_insert_ad_load_image_error = 0x7f1403a4;
  public static final int tt_label_cancel = 0x7f1403a5;
  public static final int tt_label_ok = 0x7f1403a6;
  public static final int tt_lack_android_manifest_configuration = 0x7f1403a7;
  public static final int tt_load_creative_icon_error = 0x7f1403a8;
  public static final int tt_load_creative_icon_response_error = 0x7f1403a9;
  public static final int tt_load_failed_text = 0x7f1403aa;
  public static final int tt_load_success_text = 0x7f1403ab;
  public static final int tt_loading_language = 0x7f1403ac;
  public static final int tt_logo_cn = 0x7f1403ad;
  public static final int tt_logo_en = 0x7f1403ae;
  public static final int tt_msgPlayable = 0x7f1403af;
  public static final int tt_negtiveBtnBtnText = 0x7f1403b0;
  public static final int tt_negtive_txt = 0x7f1403b1;
  public static final int tt_net_error = 0x7f1403b2;
  public static final int tt_no_ad = 0x7f1403b3;
  public static final int tt_no_ad_parse = 0x7f1403b4;
  public static final int tt_no_network = 0x7f1403b5;
  public static final int tt_no_thank_you = 0x7f1403b6;
  public static final int tt_parse_fail = 0x7f1403b7;
  public static final int tt_permission_denied = 0x7f1403b8;
  public static final int tt_playable_btn_play = 0x7f1403b9;
  public static final int tt_postiveBtnText = 0x7f1403ba;
  public static final int tt_postiveBtnTextPlayable = 0x7f1403bb;
  public static final int tt_postive_txt = 0x7f1403bc;
  public static final int tt_privacy_title = 0x7f1403bd;
  public static final int tt_reder_ad_load_timeout = 0x7f1403be;
  public static final int tt_render_diff_template_invalid = 0x7f1403bf;
  public static final int tt_render_fail_meta_invalid = 0x7f1403c0;
  public static final int tt_render_fail_template_parse_error = 0x7f1403c1;
  public static final int tt_render_fail_timeout = 0x7f1403c2;
  public static final int tt_render_fail_unknown = 0x7f1403c3;
  public static final int tt_render_main_template_invalid = 0x7f1403c4;
  public static final int tt_render_render_parse_error = 0x7f1403c5;
  public static final int tt_request_body_error = 0x7f1403c6;
  public static final int tt_request_pb_error = 0x7f1403c7;
  /**
   * The index jumps from 0x03c7 to 0x03cb here, so 0x7f1403c8, 0x7f1403c9 and 0x7f1403ca belong to
   * no field in this class. This is the widest gap in the table, three entries.
   */
  public static final int tt_reward_feedback = 0x7f1403cb;
  public static final int tt_reward_full_skip = 0x7f1403cc;
  public static final int tt_reward_msg = 0x7f1403cd;
  public static final int tt_reward_screen_skip_tx = 0x7f1403ce;
  public static final int tt_reward_video_show_error = 0x7f1403cf;
  public static final int tt_ror_code_show_event_error = 0x7f1403d0;
  public static final int tt_skip_ad_time_text = 0x7f1403d1;
  public static final int tt_slide_up_3d = 0x7f1403d2;
  public static final int tt_splash_ad_load_image_error = 0x7f1403d3;
  public static final int tt_splash_brush_mask_hint = 0x7f1403d4;
  public static final int tt_splash_brush_mask_title = 0x7f1403d5;
  public static final int tt_splash_cache_expired_error = 0x7f1403d6;
  public static final int tt_splash_cache_parse_error = 0x7f1403d7;
  public static final int tt_splash_default_click_shake = 0x7f1403d8;
  public static final int tt_splash_not_have_cache_error = 0x7f1403d9;
  public static final int tt_splash_rock_text = 0x7f1403da;
  public static final int tt_splash_rock_top_text = 0x7f1403db;
  public static final int tt_splash_skip_tv = 0x7f1403dc;
  public static final int tt_splash_wriggle_text = 0x7f1403dd;
  public static final int tt_splash_wriggle_top_text = 0x7f1403de;
  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1403df;
  public static final int tt_suggestion_commit = 0x7f1403e0;
  public static final int tt_suggestion_description = 0x7f1403e1;
  public static final int tt_sys_error = 0x7f1403e2;
  public static final int tt_template_load_fail = 0x7f1403e3;
  public static final int tt_text_privacy_app_version = 0x7f1403e4;
  public static final int tt_text_privacy_development = 0x7f1403e5;
  public static final int tt_tip = 0x7f1403e6;
  public static final int tt_toast_ad_on_rewarded = 0x7f1403e7;
  public static final int tt_toast_later_download = 0x7f1403e8;
  public static final int tt_toast_no_ad = 0x7f1403e9;
  public static final int tt_toast_start_loading = 0x7f1403ea;
  public static final int tt_toast_tiktok_ad_failed = 0x7f1403eb;
  public static final int tt_try_now = 0x7f1403ec;
  public static final int tt_txt_skip = 0x7f1403ed;
  public static final int tt_unlike = 0x7f1403ee;
  public static final int tt_video_bytesize = 0x7f1403ef;
  /**
   * The shorter name sorts first, so tt_video_bytesize_M gets 0x7f1403f0 and tt_video_bytesize_MB
   * gets 0x7f1403f1. Their IDs do not tell them apart in any way beyond that order.
   */
  public static final int tt_video_bytesize_M = 0x7f1403f0;
  public static final int tt_video_bytesize_MB = 0x7f1403f1;
  public static final int tt_video_continue_play = 0x7f1403f2;
  public static final int tt_video_dial_phone = 0x7f1403f3;
  public static final int tt_video_download_apk = 0x7f1403f4;
  public static final int tt_video_mobile_go_detail = 0x7f1403f5;
  public static final int tt_video_retry_des = 0x7f1403f6;
  public static final int tt_video_retry_des_txt = 0x7f1403f7;
  public static final int tt_video_without_wifi_tips = 0x7f1403f8;
  public static final int tt_wap_empty = 0x7f1403f9;
  public static final int tt_web_title_default = 0x7f1403fa;
  public static final int tt_will_play = 0x7f1403fb;
  public static final int tt_yes_i_agree = 0x7f1403fc;
  public static final int uninstall = 0x7f1403fd;
  public static final int uninstall_count = 0x7f1403fe;
  /**
   * unknownApp_ comes before unknown_sources_ because 'A' (0x41) < '_' (0x5f). A case-insensitive
   * sort would reverse them, so code must not rely on any other order.
   */
  public static final int unknownApp_add_whitelist_message = 0x7f1403ff;
  public static final int unknownApp_message = 0x7f140400;
  public static final int unknownApp_remove_whitelist_message = 0x7f140401;
  public static final int unknown_sources_message = 0x7f140402;
  public static final int unknown_sources_title = 0x7f140403;
  public static final int update = 0x7f140404;
  public static final int usb_add_whitelist_message = 0x7f140405;
  public static final int usb_message = 0x7f140406;
  public static final int usb_remove_whitelist_message = 0x7f140407;
  public static final int usb_title = 0x7f140408;
  public static final int used_storage = 0x7f140409;
  public static final int v7_preference_off = 0x7f14040a;
  public static final int v7_preference_on = 0x7f14040b;
  public static final int warning = 0x7f14040c;
  public static final int watermark_label_prefix = 0x7f14040d;
  public static final int write_history_message = 0x7f14040e;
  public static final int write_history_title = 0x7f14040f;
  public static final int write_sms_message = 0x7f140410;
  public static final int write_sms_title = 0x7f140411;
  public static final int yandex_metrica_api_key_production = 0x7f140412;
  public static final int yandex_metrica_api_key_test = 0x7f140413;
  /**
   * This is the highest index in use, 0x0414 (1044). Counting the five unused indices, the 1040
   * fields cover 0x0000 to 0x0414. The entry index must stay within 16 bits, which leaves room up
   * to 0xffff.
   */
  public static final int yes = 0x7f140414;
  // paywall and quick toolbar
  public static final int paywall_period_year = 0x7f140f00;
  public static final int paywall_period_month = 0x7f140f01;
  public static final int paywall_error_load = 0x7f140f02;
  public static final int subscribed_thank_you = 0x7f140f03;
  public static final int restore_purchase_error = 0x7f140f04;
  public static final int fragment_home_text = 0x7f140f05;
  public static final int security_scanner_destination_text = 0x7f140f06;
  public static final int feature_a_text = 0x7f140f07;
  public static final int feature_f_text = 0x7f140f08;
  public static final int feature_c_text = 0x7f140f09;

  /**
   * The private constructor stops anyone creating an instance. The class is only a namespace for
   * its static constants.
   */
  private string() {
  }
  public static final int button_action_start = 0x7f141000;
  public static final int button_text_start = 0x7f141001;
  public static final int feature_home = 0x7f141002;
  public static final int feedback_email = 0x7f141003;
  public static final int main_drawer_close = 0x7f141004;
  public static final int main_drawer_open = 0x7f141005;
  public static final int main_drawer_privacy_url = 0x7f141006;
  public static final int main_wrkd_core_header = 0x7f141007;
  public static final int main_wrkd_iu_header = 0x7f141008;
  public static final int main_wrkd_tools_header = 0x7f141009;
  public static final int message_hard_update = 0x7f14100a;
  public static final int message_soft_update = 0x7f14100b;
  public static final int rating_url = 0x7f14100c;
  public static final int shell_tab_home = 0x7f14100d;
  public static final int shell_tab_features = 0x7f14100e;
  public static final int shell_contact_subject = 0x7f14100f;
  // security scanner, app manager, device info, phone booster
  public static final int accelerator_header = 0x7f140a00;
  public static final int accelerator_nothing_to_optimize = 0x7f140a01;
  public static final int accelerator_please_wait = 0x7f140a02;
  public static final int accelerator_processes_used = 0x7f140a03;
  public static final int app_manager_no_apps_selected = 0x7f140a04;
  public static final int app_manager_uninstall_none_selected = 0x7f140a05;
  public static final int app_manager_uninstall_selected = 0x7f140a06;
  public static final int boost_phone_to_get_better_performance = 0x7f140a07;
  public static final int custom_user = 0x7f140a08;
  public static final int main_btn_application_cleaner = 0x7f140a09;
  public static final int phone_is_being_accelerated = 0x7f140a0a;
  public static final int resolve_all = 0x7f140a0b;
  public static final int scan_cancel = 0x7f140a0c;
  public static final int systeminfo = 0x7f140a0d;
  public static final int t_threats = 0x7f140a0e;
  public static final int text_app_manager = 0x7f140a0f;
  public static final int text_threats_feature = 0x7f140a10;
  public static final int threats = 0x7f140a11;
  public static final int threats_scan_notification_final_message = 0x7f140a12;
  public static final int unlocked = 0x7f140a13;
}
public static final class anim {
  public static final int bounce_custom = 0x7f020a00;
  // paywall and quick toolbar
  public static final int fade_in = 0x7f020f00;
  public static final int fade_out = 0x7f020f01;
}
public static final class color {
  public static final int Ca1 = 0x7f060a00;
  public static final int ic_stat_programs = 0x7f060a01;
  public static final int primary = 0x7f060a02;
  public static final int red_500 = 0x7f060a03;
  public static final int scan_safe = 0x7f060a04;
  public static final int threats_accent = 0x7f060a05;
  public static final int whiteColor = 0x7f060a06;
}
public static final class drawable {
  public static final int ic_button_zap = 0x7f081000;
  public static final int ic_feature_home = 0x7f081001;
  public static final int outline_toc_24 = 0x7f081002;
  public static final int accelerate_button = 0x7f080a00;
  public static final int accelerate_button_green = 0x7f080a01;
  public static final int back_button = 0x7f080a02;
  public static final int ic_arrow_back = 0x7f080a03;
  public static final int ic_arrow_back_black_24px = 0x7f080a04;
  public static final int ic_back = 0x7f080a05;
  public static final int ic_featured_splash = 0x7f080a06;
  public static final int ic_nav_back = 0x7f080a07;
  public static final int lib_feature_app_manager = 0x7f080a08;
  public static final int lib_feature_security_scanner = 0x7f080a09;
  // paywall and quick toolbar
  public static final int ic_feature_stale = 0x7f080f00;
  public static final int ic_feature_fresh = 0x7f080f01;
  public static final int ic_toolbar_home = 0x7f080f02;
  public static final int ic_feature_scan = 0x7f080f03;
  public static final int ic_feature_a = 0x7f080f04;
  public static final int ic_feature_f = 0x7f080f05;
  public static final int ic_feature_c = 0x7f080f06;
  public static final int ic_notification = 0x7f080f07;
}
public static final class id {
  public static final int splash_content = 0x7f0a1000;
  public static final int splash_logo = 0x7f0a1001;
  public static final int splash_logo_text = 0x7f0a1002;
  public static final int splash_loading_hint = 0x7f0a1003;
  public static final int splash_progress_bar = 0x7f0a1004;
  public static final int splash_consent_layout = 0x7f0a1005;
  public static final int splash_consent_text = 0x7f0a1006;
  public static final int splash_gate_progress = 0x7f0a1007;
  public static final int splash_start_button = 0x7f0a1008;
  public static final int app_return_content = 0x7f0a1009;
  public static final int app_return_icon = 0x7f0a100a;
  public static final int app_return_progress_bar = 0x7f0a100b;
  public static final int update_title_text = 0x7f0a100c;
  public static final int update_message_text = 0x7f0a100d;
  public static final int update_button = 0x7f0a100e;
  public static final int update_optional_layout = 0x7f0a100f;
  public static final int update_decline_button = 0x7f0a1010;
  public static final int main_toolbar = 0x7f0a1011;
  public static final int main_tab_layout = 0x7f0a1012;
  public static final int main_view_pager = 0x7f0a1013;
  public static final int home_action_icon = 0x7f0a1014;
  public static final int home_action_button = 0x7f0a1015;
  public static final int home_storage_title = 0x7f0a1016;
  public static final int home_storage_text = 0x7f0a1017;
  public static final int home_icon_grid = 0x7f0a1018;
  public static final int home_tile_list = 0x7f0a1019;
  public static final int feature_list_view = 0x7f0a101a;
  public static final int drawer_device_info = 0x7f0a101b;
  public static final int drawer_rate_app = 0x7f0a101c;
  public static final int drawer_contact_us = 0x7f0a101d;
  public static final int drawer_privacy = 0x7f0a101e;
  public static final int drawer_notification_toggle = 0x7f0a101f;
  public static final int setting_rate = 0x7f0a1020;
  public static final int setting_contact = 0x7f0a1021;
  public static final int setting_privacy = 0x7f0a1022;
  public static final int setting_system_info = 0x7f0a1023;
  public static final int navigation_drawer = 0x7f0a1024;
  public static final int icon_item_image = 0x7f0a1025;
  public static final int icon_item_title = 0x7f0a1026;
  public static final int feature_group_title = 0x7f0a1027;
  public static final int feature_child_icon = 0x7f0a1028;
  public static final int feature_child_title = 0x7f0a1029;
  public static final int feature_child_description = 0x7f0a102a;
  public static final int accelerate_action = 0x7f0a0a00;
  public static final int accelerate_action_core = 0x7f0a0a01;
  public static final int accelerate_main = 0x7f0a0a02;
  public static final int action_bg = 0x7f0a0a03;
  public static final int adContainer = 0x7f0a0a04;
  public static final int androidVersionText = 0x7f0a0a05;
  public static final int appCheckBox = 0x7f0a0a06;
  public static final int appDate = 0x7f0a0a07;
  public static final int appIcon = 0x7f0a00ad;
  public static final int appName = 0x7f0a0a08;
  public static final int appSize = 0x7f0a0a09;
  public static final int appVersion = 0x7f0a0a0a;
  public static final int appsRecyclerView = 0x7f0a0a0b;
  public static final int appsfreed = 0x7f0a0a0c;
  public static final int appused = 0x7f0a0a0d;
  public static final int arcview = 0x7f0a0a0e;
  public static final int btn_pro = 0x7f0a0a0f;
  public static final int cpuChart = 0x7f0a0a10;
  public static final int cpuPercentText = 0x7f0a0a11;
  public static final int dismissButton = 0x7f0a0a12;
  public static final int layout_ads = 0x7f0a02c4;
  public static final int listContainer = 0x7f0a0a13;
  public static final int loadingView = 0x7f0a0a14;
  public static final int memProcessorDetails = 0x7f0a0a15;
  public static final int processes = 0x7f0a0a16;
  public static final int progressBar = 0x7f0a0a17;
  public static final int progressStatus = 0x7f0a0a18;
  public static final int progressText = 0x7f0a0a19;
  public static final int promoBanner = 0x7f0a0a1a;
  public static final int ramChart = 0x7f0a0a1b;
  public static final int ramDetails = 0x7f0a0a1c;
  public static final int ramLabel = 0x7f0a0a1d;
  public static final int ramPercentText = 0x7f0a0a1e;
  public static final int ramperct = 0x7f0a0a1f;
  public static final int resolveAllButton = 0x7f0a0a20;
  public static final int scanIcon = 0x7f0a0a21;
  public static final int selectAllCheckBox = 0x7f0a0a22;
  public static final int selectAllText = 0x7f0a0a23;
  public static final int status = 0x7f0a0a24;
  public static final int storageChart = 0x7f0a0a25;
  public static final int storageFreeText = 0x7f0a0a26;
  public static final int threatDescription = 0x7f0a0a27;
  public static final int threatDetailContainer = 0x7f0a0a28;
  public static final int threatIcon = 0x7f0a0a29;
  public static final int threatMessage = 0x7f0a0a2a;
  public static final int threatName = 0x7f0a0a2b;
  public static final int threatsCountText = 0x7f0a0a2c;
  public static final int threatsList = 0x7f0a0a2d;
  public static final int threats_toolbar = 0x7f0a0a2e;
  public static final int titleText = 0x7f0a0a2f;
  public static final int toolbar = 0x7f0a055f;
  public static final int toolbarHeading = 0x7f0a0a30;
  public static final int toolbarTitle = 0x7f0a0a31;
  public static final int totalram = 0x7f0a0a32;
  public static final int tvProcessesUsed = 0x7f0a0a33;
  public static final int tvProgress = 0x7f0a0a34;
  public static final int uninstallButton = 0x7f0a0a35;
  public static final int usedram = 0x7f0a0a36;
  public static final int userStatusText = 0x7f0a0a37;
  public static final int whitelistButton = 0x7f0a0a38;
  // paywall and quick toolbar
  public static final int container = 0x7f0a0f00;
  public static final int toolbar_features_container = 0x7f0a0f01;
  public static final int toolbar_action_btn_parent = 0x7f0a0f02;
  public static final int toolbar_feature_text = 0x7f0a0f03;
  public static final int toolbar_feature_image = 0x7f0a0f04;
  public static final int fade_view1 = 0x7f0a0f05;
  public static final int fade_view2 = 0x7f0a0f06;
  public static final int product_list = 0x7f0a0f07;
  public static final int purchase_button = 0x7f0a0f08;
  public static final int purchase_details = 0x7f0a0f09;
  public static final int status_container = 0x7f0a0f0a;
  public static final int restore_button = 0x7f0a0f0b;
  public static final int restore_text = 0x7f0a0f0c;
  public static final int restore_progress = 0x7f0a0f0d;
  public static final int privacy_button = 0x7f0a0f0e;
  public static final int close_button = 0x7f0a0f0f;
  public static final int product_radio = 0x7f0a0f10;
  public static final int product_label = 0x7f0a0f11;
  public static final int product_price = 0x7f0a0f12;
}
public static final class layout {
  public static final int activity_splash = 0x7f0d1000;
  public static final int activity_app_return = 0x7f0d1001;
  public static final int activity_update_app = 0x7f0d1002;
  public static final int activity_main = 0x7f0d1003;
  public static final int fragment_home = 0x7f0d1004;
  public static final int fragment_feature_list = 0x7f0d1005;
  public static final int fragment_navigation_drawer = 0x7f0d1006;
  public static final int fragment_setting = 0x7f0d1007;
  public static final int item_home_icon = 0x7f0d1008;
  public static final int item_feature_group = 0x7f0d1009;
  public static final int item_feature_child = 0x7f0d100a;
  public static final int activity_app_remover = 0x7f0d0a00;
  public static final int activity_device_accelerator = 0x7f0d0a01;
  public static final int app_list_item = 0x7f0d0a02;
  public static final int app_lock_main = 0x7f0d0a03;
  public static final int device_system_info = 0x7f0d0a04;
  public static final int resolve_problem_details = 0x7f0d0a05;
  public static final int threat_list_header = 0x7f0d0a06;
  public static final int threat_list_item = 0x7f0d0a07;
  public static final int threat_scan = 0x7f0d0a08;
  public static final int toolbar = 0x7f0d0a09;
  // paywall and quick toolbar
  public static final int toolbar_proxy_activity = 0x7f0d0f00;
  public static final int widget_notification_toolbar_v1 = 0x7f0d0f01;
  public static final int widget_action_button_v3 = 0x7f0d0f02;
  public static final int activity_paywall2 = 0x7f0d0f03;
  public static final int item_paywall_product = 0x7f0d0f04;
}
}
