/*
 * Holds 2,643 named numeric codes as static final short constants of one class, with no methods,
 * no instance state and no logic. Names that share a leading letter prefix sit together in runs,
 * and each run begins one above a multiple of 100 in decimal, so the hex literals read as 1, 101,
 * 201, 301 and so on. Down the file the values never decrease. The fields carry no access
 * modifier, so only classes in the jdbc.gupta.sqlbase package can read them, as SqlbaseError.NAME.
 * Each initializer is a compile-time constant, so javac copies the value into every class that
 * uses it, and those classes must be recompiled before a changed value takes effect there.
 */
package jdbc.gupta.sqlbase;

/**
 * The class is public but every field is package-private, and it declares no constructor or
 * method, so it serves only as a namespace. A caller compares a received code with, say,
 * SqlbaseError.SQLETNF; when the other operand is an int, the short is widened before the
 * comparison. Java requires distinct field names, so prefixes that recur in later runs, such as
 * SQLE, DBOE, PRSE and SPEE, carry different suffixes in each run.
 */
public class SqlbaseError
{

/**
 * FETEEOF through FETECOC take 1 to 4, the only run below 100. Each initializer is an int hex
 * literal, and Java narrows it into a short without a cast only because it is a constant that
 * fits, at most 0x7FFF or 32767. The highest value in the class, 0x3305 at the end, is 13061, so
 * every value is positive and well inside that bound. A literal of 0x8000 would not compile
 * without an explicit cast, and after the cast it would read back as -32768.
 */
static final short FETEEOF = 0x01;
static final short FETEUPD = 0x02;
static final short FETENF = 0x03;
static final short FETECOC = 0x04;
/**
 * SQLETNF opens the first SQLE run at 0x65, decimal 101, and SQLE names fill every value up to
 * SQLENTT at 0xC8, or 200: 100 names for 100 values. Because the run has no gaps, the nth name
 * holds 100 + n; the eleventh, SQLEAPR, is 0x6F = 111, and the fortieth, SQLECCS, is 0x88 = 136. A
 * second SQLE run starts much later at 10401.
 */
static final short SQLETNF = 0x65;
static final short SQLESTS = 0x66;
static final short SQLEDNC = 0x67;
static final short SQLEDNN = 0x68;
static final short SQLENOF = 0x69;
static final short SQLEDTN = 0x6A;
static final short SQLELNE = 0x6B;
static final short SQLEAFE = 0x6C;
static final short SQLENOP = 0x6D;
static final short SQLELNS = 0x6E;
static final short SQLEAPR = 0x6F;
static final short SQLELBS = 0x70;
static final short SQLETMB = 0x71;
static final short SQLEIVC = 0x72;
static final short SQLEPDT = 0x73;
static final short SQLEMLB = 0x74;
static final short SQLEIPB = 0x75;
static final short SQLEMSC = 0x76;
static final short SQLEDND = 0x77;
static final short SQLEIEV = 0x78;
static final short SQLEIVD = 0x79;
static final short SQLEMVC = 0x7A;
static final short SQLECEX = 0x7B;
static final short SQLECBR = 0x7C;
static final short SQLENTL = 0x7D;
static final short SQLENCC = 0x7E;
static final short SQLENCR = 0x7F;
static final short SQLECAE = 0x80;
static final short SQLECAI = 0x81;
static final short SQLEDNT = 0x82;
static final short SQLEOMS = 0x83;
static final short SQLEIMS = 0x84;
static final short SQLEIVE = 0x85;
static final short SQLECNO = 0x86;
static final short SQLEICN = 0x87;
static final short SQLECCS = 0x88;
static final short SQLENFC = 0x89;
static final short SQLEIPI = 0x8A;
static final short SQLEOSP = 0x8B;
static final short SQLEDNI = 0x8C;
static final short SQLECSS = 0x8D;
static final short SQLECBS = 0x8E;
static final short SQLEIMT = 0x8F;
static final short SQLEIRN = 0x90;
static final short SQLEOOM = 0x91;
static final short SQLEEMS = 0x92;
static final short SQLEELE = 0x93;
static final short SQLEDNO = 0x94;
static final short SQLEBNE = 0x95;
static final short SQLERNE = 0x96;
static final short SQLEMTS = 0x97;
static final short SQLEDAE = 0x98;
static final short SQLERAA = 0x99;
static final short SQLERSM = 0x9A;
static final short SQLECIA = 0x9B;
static final short SQLECTC = 0x9C;
static final short SQLENRM = 0x9D;
static final short SQLENBS = 0x9E;
static final short SQLEFNS = 0x9F;
static final short SQLECSB = 0xA0;
static final short SQLEACL = 0xA1;
static final short SQLEIDN = 0xA2;
static final short SQLERNA = 0xA3;
static final short SQLENRS = 0xA4;
/**
 * SQLE065 is 0xA5 = 165, and the digits after SQLE equal the value minus 100. The same holds for
 * SQLE071 at 0xAB = 171, SQLE073 at 0xAD = 173 and SQLE074 at 0xAE = 174, which sit among lettered
 * names without breaking the one-step sequence.
 */
static final short SQLE065 = 0xA5;
static final short SQLECRS = 0xA6;
static final short SQLENET = 0xA7;
static final short SQLEFMG = 0xA8;
static final short SQLESAV = 0xA9;
static final short SQLEDSB = 0xAA;
static final short SQLE071 = 0xAB;
static final short SQLENSP = 0xAC;
static final short SQLE073 = 0xAD;
static final short SQLE074 = 0xAE;
static final short SQLEOLC = 0xAF;
static final short SQLEWRI = 0xB0;
static final short SQLEREA = 0xB1;
static final short SQLESFW = 0xB2;
static final short SQLEISI = 0xB3;
static final short SQLEISH = 0xB4;
static final short SQLEBFE = 0xB5;
static final short SQLECCB = 0xB6;
static final short SQLENED = 0xB7;
static final short SQLEISN = 0xB8;
static final short SQLECNB = 0xB9;
static final short SQLECAB = 0xBA;
static final short SQLECNC = 0xBB;
static final short SQLENV4 = 0xBC;
static final short SQLEEAS = 0xBD;
static final short SQLEFUP = 0xBE;
static final short SQLEFIP = 0xBF;
static final short SQLELAE = 0xC0;
static final short SQLEFRT = 0xC1;
static final short SQLEMTT = 0xC2;
static final short SQLEISP = 0xC3;
static final short SQLEIGP = 0xC4;
static final short SQLEGNE = 0xC5;
static final short SQLEIPL = 0xC6;
static final short SQLENBR = 0xC7;
static final short SQLENTT = 0xC8;
/**
 * DBOENCC starts the next run at 0xC9 = 201, straight after SQLENTT's 200. The DBOE run ends with
 * DBOEITV at 0x12C = 300, but it holds 97 names for those 100 values, because no constant here
 * takes 0xDF, 0xED or 0xEE. The name count and the value span therefore differ by three. A second
 * DBOE run starts at 11601.
 */
static final short DBOENCC = 0xC9;
static final short DBOENSE = 0xCA;
static final short DBOENEX = 0xCB;
static final short DBOENST = 0xCC;
static final short DBOEORD = 0xCD;
static final short DBOERTL = 0xCE;
static final short DBOECNF = 0xCF;
static final short DBOECIN = 0xD0;
static final short DBOESTO = 0xD1;
static final short DBOEIFN = 0xD2;
static final short DBOENBK = 0xD3;
static final short DBOESDD = 0xD4;
static final short DBOENTL = 0xD5;
static final short DBOENLB = 0xD6;
static final short DBOEGBY = 0xD7;
static final short DBOESFN = 0xD8;
static final short DBOERNA = 0xD9;
static final short DBOESTD = 0xDA;
static final short DBOEFBV = 0xDB;
static final short DBOELSK = 0xDC;
static final short DBOECNL = 0xDD;
static final short DBOESCK = 0xDE;
/**
 * DBOECSD is 0xE0 = 224, while DBOESCK just before it is 0xDE = 222, so 223 carries no name in
 * this class.
 */
static final short DBOECSD = 0xE0;
static final short DBOEIRF = 0xE1;
static final short DBOEIWF = 0xE2;
static final short DBOEIIL = 0xE3;
static final short DBOEIDP = 0xE4;
static final short DBOESNL = 0xE5;
static final short DBOEIFD = 0xE6;
static final short DBOEIVR = 0xE7;
static final short DBOEDBA = 0xE8;
static final short DBOEILS = 0xE9;
static final short DBOECAI = 0xEA;
static final short DBOENBI = 0xEB;
static final short DBOEISO = 0xEC;
/**
 * DBOEMBR jumps to 0xEF = 239 from DBOEISO's 0xEC = 236, so 237 and 238 carry no name. From here
 * to DBOEITV at 300 the values again rise by one per name: 61 steps across 61 names.
 */
static final short DBOEMBR = 0xEF;
static final short DBOERMA = 0xF0;
static final short DBOERAO = 0xF1;
static final short DBOERSN = 0xF2;
static final short DBOECIB = 0xF3;
static final short DBOEDIU = 0xF4;
static final short DBOESDC = 0xF5;
static final short DBOECDC = 0xF6;
static final short DBOEDAR = 0xF7;
static final short DBOECOF = 0xF8;
static final short DBOESAR = 0xF9;
static final short DBOECDF = 0xFA;
static final short DBOEREA = 0xFB;
static final short DBOEWRI = 0xFC;
static final short DBOECSK = 0xFD;
static final short DBOESYS = 0xFE;
static final short DBOEINC = 0xFF;
static final short DBOEOOM = 0x100;
static final short DBOECAL = 0x101;
static final short DBOERDO = 0x102;
static final short DBOENV4 = 0x103;
static final short DBOEDNS = 0x104;
static final short DBOEIDS = 0x105;
static final short DBOEICM = 0x106;
static final short DBOELFS = 0x107;
static final short DBOEIRM = 0x108;
static final short DBOECTI = 0x109;
static final short DBOERFS = 0x10A;
static final short DBOENSD = 0x10B;
static final short DBOEHSS = 0x10C;
static final short DBOENSC = 0x10D;
static final short DBOERFI = 0x10E;
static final short DBOELNE = 0x10F;
static final short DBOECAF = 0x110;
static final short DBOECOP = 0x111;
static final short DBOECCR = 0x112;
static final short DBOENPW = 0x113;
static final short DBOEFCS = 0x114;
static final short DBOELBD = 0x115;
static final short DBOELCU = 0x116;
static final short DBOESLS = 0x117;
static final short DBOEITO = 0x118;
static final short DBOEIVS = 0x119;
static final short DBOERNS = 0x11A;
static final short DBOELFL = 0x11B;
static final short DBOELBM = 0x11C;
static final short DBOENSR = 0x11D;
static final short DBOECBL = 0x11E;
static final short DBOECBG = 0x11F;
static final short DBOEIFE = 0x120;
static final short DBOERSR = 0x121;
static final short DBOENDB = 0x122;
static final short DBOEBME = 0x123;
static final short DBOEBMD = 0x124;
static final short DBOEFEV = 0x125;
static final short DBOENOL = 0x126;
static final short DBOENSS = 0x127;
static final short DBOEIVC = 0x128;
static final short DBOECSC = 0x129;
static final short DBOECRM = 0x12A;
static final short DBOEIOL = 0x12B;
static final short DBOEITV = 0x12C;
/**
 * EXEENCH begins at 0x12D = 301, one above DBOEITV. EXEE names then fill every value through
 * EXEERNO at 0x190 = 400, giving 100 consecutive entries with no gap, so the nth name holds 300 +
 * n.
 */
static final short EXEENCH = 0x12D;
static final short EXEENAV = 0x12E;
static final short EXEECRI = 0x12F;
static final short EXEECDT = 0x130;
static final short EXEECDI = 0x131;
static final short EXEECDS = 0x132;
static final short EXEESTO = 0x133;
static final short EXEECIL = 0x134;
static final short EXEEMSC = 0x135;
static final short EXEERSC = 0x136;
static final short EXEERST = 0x137;
static final short EXEERCD = 0x138;
static final short EXEERND = 0x139;
static final short EXEERRD = 0x13A;
static final short EXEECAE = 0x13B;
static final short EXEECST = 0x13C;
static final short EXEEDND = 0x13D;
static final short EXEEDNN = 0x13E;
static final short EXEEIAE = 0x13F;
static final short EXEEIDE = 0x140;
static final short EXEEVTL = 0x141;
static final short EXEEIDV = 0x142;
static final short EXEEIVN = 0x143;
static final short EXEEIBV = 0x144;
static final short EXEESSF = 0x145;
static final short EXEENGA = 0x146;
static final short EXEERSP = 0x147;
static final short EXEENRE = 0x148;
static final short EXEENRA = 0x149;
static final short EXEENCN = 0x14A;
static final short EXEENEV = 0x14B;
static final short EXEEPEU = 0x14C;
static final short EXEESNI = 0x14D;
static final short EXEERUN = 0x14E;
static final short EXEESYT = 0x14F;
static final short EXEENEP = 0x150;
static final short EXEETEU = 0x151;
static final short EXEETVS = 0x152;
static final short EXEETMC = 0x153;
static final short EXEEUNE = 0x154;
static final short EXEEVIN = 0x155;
static final short EXEEWPS = 0x156;
static final short EXEEICR = 0x157;
static final short EXEECAS = 0x158;
static final short EXEEIOP = 0x159;
static final short EXEENVL = 0x15A;
static final short EXEEEFS = 0x15B;
static final short EXEECNA = 0x15C;
static final short EXEECDD = 0x15D;
static final short EXEEDBA = 0x15E;
static final short EXEECDA = 0x15F;
static final short EXEEKTL = 0x160;
static final short EXEENSY = 0x161;
static final short EXEENVW = 0x162;
static final short EXEENTB = 0x163;
static final short EXEEMBC = 0x164;
static final short EXEEPTL = 0x165;
static final short EXEENIR = 0x166;
static final short EXEEOCT = 0x167;
static final short EXEERSD = 0x168;
static final short EXEEACI = 0x169;
static final short EXEEDHR = 0x16A;
static final short EXEETVC = 0x16B;
static final short EXEETSE = 0x16C;
static final short EXEEPNO = 0x16D;
static final short EXEEIIF = 0x16E;
static final short EXEESNR = 0x16F;
static final short EXEEINR = 0x170;
static final short EXEECCD = 0x171;
static final short EXEEOOC = 0x172;
static final short EXEETNE = 0x173;
static final short EXEEIPD = 0x174;
static final short EXEENIV = 0x175;
static final short EXEENNE = 0x176;
static final short EXEEEFE = 0x177;
static final short EXEEBEF = 0x178;
static final short EXEECUI = 0x179;
static final short EXEERCN = 0x17A;
static final short EXEEBRL = 0x17B;
static final short EXEECEF = 0x17C;
static final short EXEECAN = 0x17D;
static final short EXEEUFV = 0x17E;
static final short EXEECDR = 0x17F;
static final short EXEEAMO = 0x180;
static final short EXEEUPO = 0x181;
static final short EXEECUR = 0x182;
static final short EXEENUI = 0x183;
static final short EXEEAFU = 0x184;
static final short EXEEIND = 0x185;
static final short EXEECCL = 0x186;
static final short EXEEFUP = 0x187;
static final short EXEENDR = 0x188;
static final short EXEEUEE = 0x189;
static final short EXEEUEN = 0x18A;
static final short EXEECDK = 0x18B;
static final short EXEENUV = 0x18C;
static final short EXEECIR = 0x18D;
static final short EXEEISH = 0x18E;
static final short EXEEISI = 0x18F;
static final short EXEERNO = 0x190;
/**
 * DBAECOD at 0x191 = 401 starts 57 consecutive DBAE values that end with DBAEIRF at 0x1C9 = 457.
 * The next constant, WSPEISP, is 501, so no name in the class takes a value from 458 to 500.
 */
static final short DBAECOD = 0x191;
static final short DBAEWDB = 0x192;
static final short DBAEOFF = 0x193;
static final short DBAEIPW = 0x194;
static final short DBAEIUN = 0x195;
static final short DBAEDNP = 0x196;
static final short DBAECAD = 0x197;
static final short DBAEDON = 0x198;
static final short DBAEDOR = 0x199;
static final short DBAEIDF = 0x19A;
static final short DBAEIDB = 0x19B;
static final short DBAEDNA = 0x19C;
static final short DBAENLS = 0x19D;
static final short DBAERIP = 0x19E;
static final short DBAEREC = 0x19F;
static final short DBAEOUC = 0x1A0;
static final short DBAECCD = 0x1A1;
static final short DBAESDN = 0x1A2;
static final short DBAEICM = 0x1A3;
static final short DBAECRD = 0x1A4;
static final short DBAEISC = 0x1A5;
static final short DBAEISL = 0x1A6;
static final short DBAENRS = 0x1A7;
static final short DBAEUCE = 0x1A8;
static final short DBAEROE = 0x1A9;
static final short DBAEROD = 0x1AA;
static final short DBAECCH = 0x1AB;
static final short DBAEIRS = 0x1AC;
static final short DBAEDNB = 0x1AD;
static final short DBAENFS = 0x1AE;
static final short DBAECLF = 0x1AF;
static final short DBAEISI = 0x1B0;
static final short DBAERDE = 0x1B1;
static final short DBAERDD = 0x1B2;
static final short DBAETDM = 0x1B3;
static final short DBAECTF = 0x1B4;
static final short DBAEICP = 0x1B5;
static final short DBAECCT = 0x1B6;
static final short DBAEILW = 0x1B7;
static final short DBAEIUP = 0x1B8;
static final short DBAENDB = 0x1B9;
static final short DBAECOF = 0x1BA;
static final short DBAECAC = 0x1BB;
static final short DBAEDUW = 0x1BC;
static final short DBAEDTP = 0x1BD;
static final short DBAESDS = 0x1BE;
static final short DBAEXDL = 0x1BF;
static final short DBAEIVD = 0x1C0;
static final short DBAEDBN = 0x1C1;
static final short DBAEANC = 0x1C2;
static final short DBAEFRO = 0x1C3;
static final short DBAEUPG = 0x1C4;
static final short DBAERAS = 0x1C5;
static final short DBAECDR = 0x1C6;
static final short DBAETIP = 0x1C7;
static final short DBAEPAR = 0x1C8;
static final short DBAEIRF = 0x1C9;
/**
 * The five WSPE names take 0x1F5 to 0x1F9, decimal 501 to 505, one apart.
 */
static final short WSPEISP = 0x1F5;
static final short WSPECNA = 0x1F6;
static final short WSPETMC = 0x1F7;
static final short WSPECRP = 0x1F8;
static final short WSPEWLE = 0x1F9;
/**
 * The ten DICE names run from 0x259 = 601 to DICECVT at 0x262 = 610, one apart, leaving 611 to 700
 * without a name.
 */
static final short DICEITN = 0x259;
static final short DICETAE = 0x25A;
static final short DICEICN = 0x25B;
static final short DICEIIN = 0x25C;
static final short DICESYN = 0x25D;
static final short DICEIVN = 0x25E;
static final short DICESTN = 0x25F;
static final short DICESTC = 0x260;
static final short DICENSO = 0x261;
static final short DICECVT = 0x262;
/**
 * VIOEOCP at 0x2BD = 701 starts 36 consecutive values that end with VIOECMT at 0x2E0 = 736.
 */
static final short VIOEOCP = 0x2BD;
static final short VIOEPNO = 0x2BE;
static final short VIOEIPN = 0x2BF;
static final short VIOEDUN = 0x2C0;
static final short VIOENFT = 0x2C1;
static final short VIOECPO = 0x2C2;
static final short VIOETBO = 0x2C3;
static final short VIOENUR = 0x2C4;
static final short VIOEBVC = 0x2C5;
static final short VIOEILP = 0x2C6;
static final short VIOEMEM = 0x2C7;
static final short VIOECAT = 0x2C8;
static final short VIOECAF = 0x2C9;
static final short VIOEILT = 0x2CA;
static final short VIOERFI = 0x2CB;
static final short VIOEMOR = 0x2CC;
static final short VIOETHR = 0x2CD;
static final short VIOEBKF = 0x2CE;
static final short VIOERFS = 0x2CF;
static final short VIOEUCO = 0x2D0;
static final short VIOEDMO = 0x2D1;
static final short VIOEMIP = 0x2D2;
static final short VIOENRD = 0x2D3;
static final short VIOEPMC = 0x2D4;
static final short VIOEITP = 0x2D5;
static final short VIOEDNL = 0x2D6;
static final short VIOECAL = 0x2D7;
static final short VIOEDTN = 0x2D8;
static final short VIOECPG = 0x2D9;
static final short VIOEBPN = 0x2DA;
static final short VIOECNS = 0x2DB;
static final short VIOEMZU = 0x2DC;
static final short VIOERZU = 0x2DD;
static final short VIOESTL = 0x2DE;
static final short VIOECMI = 0x2DF;
static final short VIOECMT = 0x2E0;
/**
 * ROWEEND at 0x321 = 801 begins 50 consecutive ROWE values through ROWELRP at 0x352 = 850.
 */
static final short ROWEEND = 0x321;
static final short ROWEISA = 0x322;
static final short ROWEUEP = 0x323;
static final short ROWEKTL = 0x324;
static final short ROWENUD = 0x325;
static final short ROWEIRI = 0x326;
static final short ROWEIIC = 0x327;
static final short ROWEUFA = 0x328;
static final short ROWEBPT = 0x329;
static final short ROWEBSN = 0x32A;
static final short ROWEFSB = 0x32B;
static final short ROWEBSO = 0x32C;
static final short ROWEBSL = 0x32D;
static final short ROWEBRH = 0x32E;
static final short ROWEMRH = 0x32F;
static final short ROWEURH = 0x330;
static final short ROWEBIT = 0x331;
static final short ROWEBIL = 0x332;
static final short ROWEBEM = 0x333;
static final short ROWETMI = 0x334;
static final short ROWETFI = 0x335;
static final short ROWEIOS = 0x336;
static final short ROWESDT = 0x337;
static final short ROWEFDT = 0x338;
static final short ROWEBPL = 0x339;
static final short ROWEBEN = 0x33A;
static final short ROWEBEB = 0x33B;
static final short ROWEBRC = 0x33C;
static final short ROWEBRN = 0x33D;
static final short ROWEUSL = 0x33E;
static final short ROWEBTP = 0x33F;
static final short ROWEBRP = 0x340;
static final short ROWERIF = 0x341;
static final short ROWECKU = 0x342;
static final short ROWEMHV = 0x343;
static final short ROWETNN = 0x344;
static final short ROWEIVF = 0x345;
static final short ROWERTL = 0x346;
static final short ROWECNL = 0x347;
static final short ROWECND = 0x348;
static final short ROWECNU = 0x349;
static final short ROWEPPN = 0x34A;
static final short ROWEPEB = 0x34B;
static final short ROWEBFP = 0x34C;
static final short ROWEBLP = 0x34D;
static final short ROWEBLS = 0x34E;
static final short ROWEIRS = 0x34F;
static final short ROWEPRM = 0x350;
static final short ROWEIVP = 0x351;
static final short ROWELRP = 0x352;
/**
 * PRSECNE at 0x385 = 901 opens the first of three PRSE runs. This one fills every value through
 * PRSEMOP at 0x3E8 = 1000, which is 100 names, so the nth name holds 900 + n. The others start at
 * 9801 and 11701 with different suffixes.
 */
static final short PRSECNE = 0x385;
static final short PRSEMFC = 0x386;
static final short PRSEICC = 0x387;
static final short PRSEMLP = 0x388;
static final short PRSEMRP = 0x389;
static final short PRSEITN = 0x38A;
static final short PRSEICN = 0x38B;
static final short PRSEICS = 0x38C;
static final short PRSEINC = 0x38D;
static final short PRSEITL = 0x38E;
static final short PRSEMIK = 0x38F;
static final short PRSEMVK = 0x390;
static final short PRSENEV = 0x391;
static final short PRSEIBV = 0x392;
static final short PRSEIVC = 0x393;
static final short PRSEQNE = 0x394;
static final short PRSEISC = 0x395;
static final short PRSETMV = 0x396;
static final short PRSEQTL = 0x397;
static final short PRSEMES = 0x398;
static final short PRSEIVO = 0x399;
static final short PRSEMCP = 0x39A;
static final short PRSEMSE = 0x39B;
static final short PRSECST = 0x39C;
static final short PRSEMFK = 0x39D;
static final short PRSEMNK = 0x39E;
static final short PRSEMOK = 0x39F;
static final short PRSEMBK = 0x3A0;
static final short PRSEIDC = 0x3A1;
static final short PRSEIIN = 0x3A2;
static final short PRSEIVD = 0x3A3;
static final short PRSETMC = 0x3A4;
static final short PRSEICL = 0x3A5;
static final short PRSEIVN = 0x3A6;
static final short PRSECLX = 0x3A7;
static final short PRSEIAO = 0x3A8;
static final short PRSESFN = 0x3A9;
static final short PRSEICD = 0x3AA;
static final short PRSEIAS = 0x3AB;
static final short PRSEITA = 0x3AC;
static final short PRSEMAK = 0x3AD;
static final short PRSEAWC = 0x3AE;
static final short PRSEMTK = 0x3AF;
static final short PRSEUST = 0x3B0;
static final short PRSEIPW = 0x3B1;
static final short PRSEIWI = 0x3B2;
static final short PRSEIUN = 0x3B3;
static final short PRSEIPR = 0x3B4;
static final short PRSEMID = 0x3B5;
static final short PRSEMIS = 0x3B6;
static final short PRSECOM = 0x3B7;
static final short PRSEMDK = 0x3B8;
static final short PRSEMTN = 0x3B9;
static final short PRSEGBE = 0x3BA;
static final short PRSEMSC = 0x3BB;
static final short PRSEISO = 0x3BC;
static final short PRSEIUI = 0x3BD;
static final short PRSESSR = 0x3BE;
static final short PRSEIWC = 0x3BF;
static final short PRSEMFO = 0x3C0;
static final short PRSEISN = 0x3C1;
static final short PRSEMSL = 0x3C2;
static final short PRSEBNV = 0x3C3;
static final short PRSEAUD = 0x3C4;
static final short PRSETMP = 0x3C5;
static final short PRSEDIN = 0x3C6;
static final short PRSEDIL = 0x3C7;
static final short PRSETMO = 0x3C8;
static final short PRSENEO = 0x3C9;
static final short PRSECCN = 0x3CA;
static final short PRSEMOF = 0x3CB;
static final short PRSEICU = 0x3CC;
static final short PRSEOCU = 0x3CD;
static final short PRSEMBR = 0x3CE;
static final short PRSEIPE = 0x3CF;
static final short PRSEISA = 0x3D0;
static final short PRSEMKK = 0x3D1;
static final short PRSEMSK = 0x3D2;
static final short PRSEPSR = 0x3D3;
static final short PRSEIOJ = 0x3D4;
static final short PRSEASC = 0x3D5;
static final short PRSECUM = 0x3D6;
static final short PRSEFNA = 0x3D7;
static final short PRSEMBF = 0x3D8;
static final short PRSEMPK = 0x3D9;
static final short PRSEIFN = 0x3DA;
static final short PRSEIVW = 0x3DB;
static final short PRSEPMB = 0x3DC;
static final short PRSEIAN = 0x3DD;
static final short PRSEILC = 0x3DE;
static final short PRSEILP = 0x3DF;
static final short PRSEIRE = 0x3E0;
static final short PRSESIM = 0x3E1;
static final short PRSEICQ = 0x3E2;
static final short PRSEBSZ = 0x3E3;
static final short PRSESZD = 0x3E4;
static final short PRSESZN = 0x3E5;
static final short PRSEONA = 0x3E6;
static final short PRSENCH = 0x3E7;
static final short PRSEMOP = 0x3E8;
/**
 * EDTENSG follows PRSEMOP at once with 0x3E9 = 1001. The eleven EDTE names end with EDTETMS at
 * 0x3F3 = 1011.
 */
static final short EDTENSG = 0x3E9;
static final short EDTENGC = 0x3EA;
static final short EDTENSS = 0x3EB;
static final short EDTEICN = 0x3EC;
static final short EDTEVCU = 0x3ED;
static final short EDTEMNE = 0x3EE;
static final short EDTEMTE = 0x3EF;
static final short EDTELNA = 0x3F0;
static final short EDTEDKL = 0x3F1;
static final short EDTEMTF = 0x3F2;
static final short EDTETMS = 0x3F3;
/**
 * The SECE run takes 14 consecutive values from 0x44D = 1101 through SECEEXF at 0x45A = 1114.
 */
static final short SECEUAE = 0x44D;
static final short SECESVI = 0x44E;
static final short SECENGA = 0x44F;
static final short SECEUNE = 0x450;
static final short SECEUAD = 0x451;
static final short SECEUAR = 0x452;
static final short SECEDCU = 0x453;
static final short SECEIOP = 0x454;
static final short SECETGR = 0x455;
static final short SECEVNT = 0x456;
static final short SECEMSO = 0x457;
static final short SECESTO = 0x458;
static final short SECEXDL = 0x459;
static final short SECEEXF = 0x45A;
/**
 * The APIE run takes 16 consecutive values from 0x4B1 = 1201 through APIERMF at 0x4C0 = 1216.
 */
static final short APIEICS = 0x4B1;
static final short APIEMOO = 0x4B2;
static final short APIECSM = 0x4B3;
static final short APIECEX = 0x4B4;
static final short APIEITL = 0x4B5;
static final short APIEIRW = 0x4B6;
static final short APIEIID = 0x4B7;
static final short APIEWFO = 0x4B8;
static final short APIEBDR = 0x4B9;
static final short APIEDBN = 0x4BA;
static final short APIEBIF = 0x4BB;
static final short APIEIDV = 0x4BC;
static final short APIEBAC = 0x4BD;
static final short APIECMF = 0x4BE;
static final short APIETIO = 0x4BF;
static final short APIERMF = 0x4C0;
/**
 * The MFEE run takes 18 consecutive values from 0x515 = 1301 through MFEENMS at 0x526 = 1318.
 */
static final short MFEEIMO = 0x515;
static final short MFEEIVC = 0x516;
static final short MFEENCO = 0x517;
static final short MFEESCR = 0x518;
static final short MFEEDCR = 0x519;
static final short MFEECAM = 0x51A;
static final short MFEEIFC = 0x51B;
static final short MFEEOLS = 0x51C;
static final short MFEECAO = 0x51D;
static final short MFEERWF = 0x51E;
static final short MFEECAN = 0x51F;
static final short MFEETRM = 0x520;
static final short MFEEOOM = 0x521;
static final short MFEEBLK = 0x522;
static final short MFEEDBD = 0x523;
static final short MFEENET = 0x524;
static final short MFEECNV = 0x525;
static final short MFEENMS = 0x526;
/**
 * DLUEICN at 0x579 = 1401 begins 43 consecutive DLUE values that end with DLUEIUT at 0x5A3 = 1443.
 */
static final short DLUEICN = 0x579;
static final short DLUEACR = 0x57A;
static final short DLUEITN = 0x57B;
static final short DLUEMNV = 0x57C;
static final short DLUERWV = 0x57D;
static final short DLUEVNA = 0x57E;
static final short DLUECUV = 0x57F;
static final short DLUERNA = 0x580;
static final short DLUEARV = 0x581;
static final short DLUEOOJ = 0x582;
static final short DLUEICF = 0x583;
static final short DLUEICP = 0x584;
static final short DLUEPTI = 0x585;
static final short DLUEDCS = 0x586;
static final short DLUEDMR = 0x587;
static final short DLUEUCP = 0x588;
static final short DLUETIC = 0x589;
static final short DLUETAP = 0x58A;
static final short DLUEPCN = 0x58B;
static final short DLUETCK = 0x58C;
static final short DLUEFND = 0x58D;
static final short DLUEPND = 0x58E;
static final short DLUECPS = 0x58F;
static final short DLUECFS = 0x590;
static final short DLUEMSC = 0x591;
static final short DLUENUS = 0x592;
static final short DLUERIV = 0x593;
static final short DLUEDIC = 0x594;
static final short DLUENUC = 0x595;
static final short DLUENPC = 0x596;
static final short DLUETMU = 0x597;
static final short DLUEDTC = 0x598;
static final short DLUEIDE = 0x599;
static final short DLUECMM = 0x59A;
static final short DLUEUNT = 0x59B;
static final short DLUESEC = 0x59C;
static final short DLUENUP = 0x59D;
static final short DLUEFNF = 0x59E;
static final short DLUESTN = 0x59F;
static final short DLUEEFE = 0x5A0;
static final short DLUESPE = 0x5A1;
static final short DLUEITR = 0x5A2;
static final short DLUEIUT = 0x5A3;
/**
 * The six SRTE names take 0x5DD to 0x5E2, decimal 1501 to 1506.
 */
static final short SRTECCR = 0x5DD;
static final short SRTEQST = 0x5DE;
static final short SRTEWTS = 0x5DF;
static final short SRTEEOF = 0x5E0;
static final short SRTERWF = 0x5E1;
static final short SRTECSS = 0x5E2;
/**
 * TYPEIDT at 0x641 = 1601 starts 39 consecutive TYPE values through TYPEONA at 0x667 = 1639.
 */
static final short TYPEIDT = 0x641;
static final short TYPEMBB = 0x642;
static final short TYPEOLO = 0x643;
static final short TYPECUR = 0x644;
static final short TYPECMS = 0x645;
static final short TYPEIDA = 0x646;
static final short TYPEIET = 0x647;
static final short TYPEIIS = 0x648;
static final short TYPEINC = 0x649;
static final short TYPECCL = 0x64A;
static final short TYPEMBC = 0x64B;
static final short TYPEDNC = 0x64C;
static final short TYPENVL = 0x64D;
static final short TYPETFP = 0x64E;
static final short TYPEPNN = 0x64F;
static final short TYPEMVC = 0x650;
static final short TYPETPO = 0x651;
static final short TYPETPT = 0x652;
static final short TYPETPC = 0x653;
static final short TYPEMPR = 0x654;
static final short TYPEVSC = 0x655;
static final short TYPEUFC = 0x656;
static final short TYPEBOO = 0x657;
static final short TYPENUM = 0x658;
static final short TYPESTR = 0x659;
static final short TYPEDTM = 0x65A;
static final short TYPELON = 0x65B;
static final short TYPEBBO = 0x65C;
static final short TYPEBNU = 0x65D;
static final short TYPEBST = 0x65E;
static final short TYPEBDT = 0x65F;
static final short TYPEBLO = 0x660;
static final short TYPEMBS = 0x661;
static final short TYPEDNA = 0x662;
static final short TYPEATR = 0x663;
static final short TYPEMBV = 0x664;
static final short TYPEFNS = 0x665;
static final short TYPEPMC = 0x666;
static final short TYPEONA = 0x667;
/**
 * The eight GPIE names run one apart from 0x6A5 = 1701 to GPIEOOM at 0x6AC = 1708.
 */
static final short GPIEINF = 0x6A5;
static final short GPIEDNI = 0x6A6;
static final short GPIEIPL = 0x6A7;
static final short GPIEIDT = 0x6A8;
static final short GPIEIPM = 0x6A9;
static final short GPIEOUD = 0x6AA;
static final short GPIERMD = 0x6AB;
static final short GPIEOOM = 0x6AC;
/**
 * LKMEDLK at 0x709 = 1801 begins 19 consecutive values through LKMELTB at 0x71B = 1819.
 */
static final short LKMEDLK = 0x709;
static final short LKMEILE = 0x70A;
static final short LKMEITC = 0x70B;
static final short LKMEILC = 0x70C;
static final short LKMETMO = 0x70D;
static final short LKMEOLE = 0x70E;
static final short LKMETMP = 0x70F;
static final short LKMECAL = 0x710;
static final short LKMELPB = 0x711;
static final short LKMEWST = 0x712;
static final short LKMEFDU = 0x713;
static final short LKMEIWS = 0x714;
static final short LKMEUND = 0x715;
static final short LKMEROD = 0x716;
static final short LKMENXL = 0x717;
static final short LKMEIXL = 0x718;
static final short LKMEISL = 0x719;
static final short LKMEFDX = 0x71A;
static final short LKMELTB = 0x71B;
/**
 * SYSEICV at 0x76D = 1901 starts 30 consecutive SYSE values through SYSEITP at 0x78A = 1930.
 * SYSE000 inside it is 0x782 = 1922, so the digits in that name do not give its value, unlike the
 * numbered DB2E names later.
 */
static final short SYSEICV = 0x76D;
static final short SYSESNA = 0x76E;
static final short SYSEEXC = 0x76F;
static final short SYSECGD = 0x770;
static final short SYSECSD = 0x771;
static final short SYSEMBP = 0x772;
static final short SYSEMLM = 0x773;
static final short SYSENMF = 0x774;
static final short SYSEPNF = 0x775;
static final short SYSEOCN = 0x776;
static final short SYSESCN = 0x777;
static final short SYSEACC = 0x778;
static final short SYSEBOM = 0x779;
static final short SYSEURF = 0x77A;
static final short SYSEOOM = 0x77B;
static final short SYSEICF = 0x77C;
static final short SYSECAS = 0x77D;
static final short SYSEFAE = 0x77E;
static final short SYSEFNE = 0x77F;
static final short SYSENDB = 0x780;
static final short SYSEOCO = 0x781;
static final short SYSE000 = 0x782;
static final short SYSEINP = 0x783;
static final short SYSENWF = 0x784;
static final short SYSEAHS = 0x785;
static final short SYSEALS = 0x786;
static final short SYSEDNL = 0x787;
static final short SYSEILP = 0x788;
static final short SYSEIDP = 0x789;
static final short SYSEITP = 0x78A;
/**
 * The twelve LODE names take 0x7D1 to 0x7DC, decimal 2001 to 2012. LODEUL1 and LODEUL2 are the
 * last two, at 2011 and 2012.
 */
static final short LODEIWS = 0x7D1;
static final short LODENAI = 0x7D2;
static final short LODEATL = 0x7D3;
static final short LODECFC = 0x7D4;
static final short LODEIVC = 0x7D5;
static final short LODEICD = 0x7D6;
static final short LODEIHX = 0x7D7;
static final short LODECTB = 0x7D8;
static final short LODENTT = 0x7D9;
static final short LODESMM = 0x7DA;
static final short LODEUL1 = 0x7DB;
static final short LODEUL2 = 0x7DC;
/**
 * FILECLO at 0x835 = 2101 begins 19 consecutive FILE values through FILEDIR at 0x847 = 2119.
 */
static final short FILECLO = 0x835;
static final short FILEDEL = 0x836;
static final short FILELSK = 0x837;
static final short FILERWF = 0x838;
static final short FILECWT = 0x839;
static final short FILEOOM = 0x83A;
static final short FILEAID = 0x83B;
static final short FILEAIF = 0x83C;
static final short FILEAPF = 0x83D;
static final short FILECSF = 0x83E;
static final short FILEPSE = 0x83F;
static final short FILEOOS = 0x840;
static final short FILESAR = 0x841;
static final short FILESAW = 0x842;
static final short FILEARE = 0x843;
static final short FILEAWE = 0x844;
static final short FILEIFO = 0x845;
static final short FILEBLK = 0x846;
static final short FILEDIR = 0x847;
/**
 * EVAESRN at 0x899 = 2201 starts 23 consecutive EVAE values through EVAEUBC at 0x8AF = 2223.
 */
static final short EVAESRN = 0x899;
static final short EVAESRM = 0x89A;
static final short EVAEDAO = 0x89B;
static final short EVAEIVH = 0x89C;
static final short EVAEIVM = 0x89D;
static final short EVAEIVS = 0x89E;
static final short EVAEIVD = 0x89F;
static final short EVAEIVY = 0x8A0;
static final short EVAEIVO = 0x8A1;
static final short EVAECOR = 0x8A2;
static final short EVAEIVL = 0x8A3;
static final short EVAENOF = 0x8A4;
static final short EVAEISN = 0x8A5;
static final short EVAESTL = 0x8A6;
static final short EVAEOBS = 0x8A7;
static final short EVAEVNI = 0x8A8;
static final short EVAENUF = 0x8A9;
static final short EVAESNG = 0x8AA;
static final short EVAEVIN = 0x8AB;
static final short EVAENZO = 0x8AC;
static final short EVAEENR = 0x8AD;
static final short EVAEIPO = 0x8AE;
static final short EVAEUBC = 0x8AF;
/**
 * RSTECOR is 0x961 = 2401, so after EVAEUBC's 2223 no run begins at 2301. The sixteen RSTE names
 * step by one to RSTEPRO at 0x970 = 2416.
 */
static final short RSTECOR = 0x961;
static final short RSTECOT = 0x962;
static final short RSTECCF = 0x963;
static final short RSTEFNX = 0x964;
static final short RSTERSA = 0x965;
static final short RSTERSN = 0x966;
static final short RSTERSI = 0x967;
static final short RSTESRC = 0x968;
static final short RSTEPER = 0x969;
static final short RSTEPNA = 0x96A;
static final short RSTECRS = 0x96B;
static final short RSTETMT = 0x96C;
static final short RSTEQNS = 0x96D;
static final short RSTEOBY = 0x96E;
static final short RSTEIRS = 0x96F;
static final short RSTEPRO = 0x970;
/**
 * SRVENPA at 0x9C5 = 2501 begins 33 consecutive SRVE values through SRVEEXP at 0x9E5 = 2533. After
 * that the run continues with the SRVEX names, which sit in a separate band higher up the same
 * hundred.
 */
static final short SRVENPA = 0x9C5;
static final short SRVEINE = 0x9C6;
static final short SRVEOOS = 0x9C7;
static final short SRVEMXD = 0x9C8;
static final short SRVENAN = 0x9C9;
static final short SRVEINN = 0x9CA;
static final short SRVECIS = 0x9CB;
static final short SRVETMO = 0x9CC;
static final short SRVEOOM = 0x9CD;
static final short SRVEISN = 0x9CE;
static final short SRVEIPW = 0x9CF;
static final short SRVEACD = 0x9D0;
static final short SRVEIDP = 0x9D1;
static final short SRVEPDE = 0x9D2;
static final short SRVECCL = 0x9D3;
static final short SRVEUCA = 0x9D4;
static final short SRVEDNB = 0x9D5;
static final short SRVENLF = 0x9D6;
static final short SRVEIDN = 0x9D7;
static final short SRVEMXU = 0x9D8;
static final short SRVENNO = 0x9D9;
static final short SRVEMXC = 0x9DA;
static final short SRVEPLV = 0x9DB;
static final short SRVEDBA = 0x9DC;
static final short SRVEALG = 0x9DD;
static final short SRVECID = 0x9DE;
static final short SRVEMDN = 0x9DF;
static final short SRVEISP = 0x9E0;
static final short SRVESYS = 0x9E1;
static final short SRVECPT = 0x9E2;
static final short SRVEPIA = 0x9E3;
static final short SRVECTS = 0x9E4;
static final short SRVEEXP = 0x9E5;
/**
 * SRVEXER is 0x9F6 = 2550, a jump of 17 past SRVEEXP. From the next name on, the two digits after
 * SRVEX equal the value minus 2500: SRVEX51 is 0x9F7 = 2551 and SRVEX77 is 0xA11 = 2577, with one
 * step per name in between.
 */
static final short SRVEXER = 0x9F6;
static final short SRVEX51 = 0x9F7;
static final short SRVEX52 = 0x9F8;
static final short SRVEX53 = 0x9F9;
static final short SRVEX54 = 0x9FA;
static final short SRVEX55 = 0x9FB;
static final short SRVEX56 = 0x9FC;
static final short SRVEX57 = 0x9FD;
static final short SRVEX58 = 0x9FE;
static final short SRVEX59 = 0x9FF;
static final short SRVEX60 = 0xA00;
static final short SRVEX61 = 0xA01;
static final short SRVEX62 = 0xA02;
static final short SRVEX63 = 0xA03;
static final short SRVEX64 = 0xA04;
static final short SRVEX65 = 0xA05;
static final short SRVEX66 = 0xA06;
static final short SRVEX67 = 0xA07;
static final short SRVEX68 = 0xA08;
static final short SRVEX69 = 0xA09;
static final short SRVEX70 = 0xA0A;
static final short SRVEX71 = 0xA0B;
static final short SRVEX72 = 0xA0C;
static final short SRVEX73 = 0xA0D;
static final short SRVEX74 = 0xA0E;
static final short SRVEX75 = 0xA0F;
static final short SRVEX76 = 0xA10;
static final short SRVEX77 = 0xA11;
/**
 * SRVEX79 is 0xA13 = 2579, so no name takes 2578. SRVEX80 and SRVEX81 follow at 2580 and 2581, and
 * SRVEX99 at 0xA27 = 2599 closes the run just below RSIENAS.
 */
static final short SRVEX79 = 0xA13;
static final short SRVEX80 = 0xA14;
static final short SRVEX81 = 0xA15;
static final short SRVEX99 = 0xA27;
/**
 * The two RSIE names take 0xA29 = 2601 and 0xA2A = 2602.
 */
static final short RSIENAS = 0xA29;
static final short RSIECAM = 0xA2A;
/**
 * SCDEIST at 0xA8D = 2701 starts 39 consecutive SCDE values through SCDENSP at 0xAB3 = 2739.
 */
static final short SCDEIST = 0xA8D;
static final short SCDENSA = 0xA8E;
static final short SCDENES = 0xA8F;
static final short SCDENEM = 0xA90;
static final short SCDENSD = 0xA91;
static final short SCDESNI = 0xA92;
static final short SCDEAIN = 0xA93;
static final short SCDEOOM = 0xA94;
static final short SCDECFP = 0xA95;
static final short SCDEPIU = 0xA96;
static final short SCDEPIB = 0xA97;
static final short SCDENCP = 0xA98;
static final short SCDECWQ = 0xA99;
static final short SCDECRQ = 0xA9A;
static final short SCDECCQ = 0xA9B;
static final short SCDECCT = 0xA9C;
static final short SCDECCS = 0xA9D;
static final short SCDEISM = 0xA9E;
static final short SCDECSS = 0xA9F;
static final short SCDESWF = 0xAA0;
static final short SCDESRF = 0xAA1;
static final short SCDESTC = 0xAA2;
static final short SCDETMO = 0xAA3;
static final short SCDEIDV = 0xAA4;
static final short SCDECCM = 0xAA5;
static final short SCDECCP = 0xAA6;
static final short SCDECST = 0xAA7;
static final short SCDETMD = 0xAA8;
static final short SCDECAB = 0xAA9;
static final short SCDECAS = 0xAAA;
static final short SCDECSP = 0xAAB;
static final short SCDETMP = 0xAAC;
static final short SCDECAN = 0xAAD;
static final short SCDECCN = 0xAAE;
static final short SCDECCH = 0xAAF;
static final short SCDECSE = 0xAB0;
static final short SCDECRE = 0xAB1;
static final short SCDEEWF = 0xAB2;
static final short SCDENSP = 0xAB3;
/**
 * RSWESAC at 0xAF1 = 2801 begins 14 consecutive RSWE values through RSWECAN at 0xAFE = 2814.
 */
static final short RSWESAC = 0xAF1;
static final short RSWENEM = 0xAF2;
static final short RSWEIEN = 0xAF3;
static final short RSWETNI = 0xAF4;
static final short RSWETDE = 0xAF5;
static final short RSWETAI = 0xAF6;
static final short RSWENAS = 0xAF7;
static final short RSWESNE = 0xAF8;
static final short RSWEICB = 0xAF9;
static final short RSWESCT = 0xAFA;
static final short RSWECFS = 0xAFB;
static final short RSWEINE = 0xAFC;
static final short RSWEOOS = 0xAFD;
static final short RSWECAN = 0xAFE;
/**
 * The thirteen PYBE names run one apart from 0xB55 = 2901 to PYBELNO at 0xB61 = 2913.
 */
static final short PYBECNI = 0xB55;
static final short PYBENEM = 0xB56;
static final short PYBECOF = 0xB57;
static final short PYBEIVF = 0xB58;
static final short PYBEMFC = 0xB59;
static final short PYBEEOF = 0xB5A;
static final short PYBEPEF = 0xB5B;
static final short PYBENNN = 0xB5C;
static final short PYBECIS = 0xB5D;
static final short PYBEINE = 0xB5E;
static final short PYBENES = 0xB5F;
static final short PYBECOL = 0xB60;
static final short PYBELNO = 0xB61;
/**
 * CFMENLD at 0xBB9 = 3001 begins 15 consecutive values through CFMEIVH at 0xBC7 = 3015.
 */
static final short CFMENLD = 0xBB9;
static final short CFMENRD = 0xBBA;
static final short CFMEICM = 0xBBB;
static final short CFMEOOM = 0xBBC;
static final short CFMERBS = 0xBBD;
static final short CFMEIDN = 0xBBE;
static final short CFMECOS = 0xBBF;
static final short CFMECCD = 0xBC0;
static final short CFMEIRF = 0xBC1;
static final short CFMEIWF = 0xBC2;
static final short CFMEDBE = 0xBC3;
static final short CFMEDBN = 0xBC4;
static final short CFMECRD = 0xBC5;
static final short CFMEOOH = 0xBC6;
static final short CFMEIVH = 0xBC7;
/**
 * The five VTSE names take 0xC1D to 0xC21, decimal 3101 to 3105.
 */
static final short VTSEINV = 0xC1D;
static final short VTSEOOR = 0xC1E;
static final short VTSEICT = 0xC1F;
static final short VTSECIN = 0xC20;
static final short VTSECSR = 0xC21;
/**
 * The eight BKPE names take 0xC81 to 0xC88, decimal 3201 to 3208.
 */
static final short BKPEBFE = 0xC81;
static final short BKPECRB = 0xC82;
static final short BKPEBIP = 0xC83;
static final short BKPEUAB = 0xC84;
static final short BKPESFA = 0xC85;
static final short BKPEUSG = 0xC86;
static final short BKPECAC = 0xC87;
static final short BKPENCF = 0xC88;
/**
 * The seven RESE names take 0xCE5 to 0xCEB, decimal 3301 to 3307.
 */
static final short RESECCN = 0xCE5;
static final short RESECOB = 0xCE6;
static final short RESECAC = 0xCE7;
static final short RESESFA = 0xCE8;
static final short RESEUAB = 0xCE9;
static final short RESESIZ = 0xCEA;
static final short RESEROP = 0xCEB;
/**
 * The five SFLE names take 0xD49 to 0xD4D, decimal 3401 to 3405.
 */
static final short SFLEBFE = 0xD49;
static final short SFLEOVL = 0xD4A;
static final short SFLEENM = 0xD4B;
static final short SFLEFPC = 0xD4C;
static final short SFLEBSI = 0xD4D;
/**
 * The ten EMPE names take 0xDAD to 0xDB6, decimal 3501 to 3510.
 */
static final short EMPEULP = 0xDAD;
static final short EMPEBSI = 0xDAE;
static final short EMPEBME = 0xDAF;
static final short EMPEBES = 0xDB0;
static final short EMPEENM = 0xDB1;
static final short EMPEPIM = 0xDB2;
static final short EMPEMOB = 0xDB3;
static final short EMPEIEM = 0xDB4;
static final short EMPEPNA = 0xDB5;
static final short EMPERNA = 0xDB6;
/**
 * DBWENIN and DBWECAM are 0xE11 = 3601 and 0xE12 = 3602, the only two names in this hundred.
 */
static final short DBWENIN = 0xE11;
static final short DBWECAM = 0xE12;
/**
 * CFFENCF at 0xE75 = 3701 begins 57 consecutive CFFE values that end with CFFEICO at 0xEAD = 3757,
 * one of the longer unbroken runs.
 */
static final short CFFENCF = 0xE75;
static final short CFFECOC = 0xE76;
static final short CFFEMCE = 0xE77;
static final short CFFEFCL = 0xE78;
static final short CFFELSK = 0xE79;
static final short CFFECRD = 0xE7A;
static final short CFFECWT = 0xE7B;
static final short CFFEEOF = 0xE7C;
static final short CFFENDL = 0xE7D;
static final short CFFEOOM = 0xE7E;
static final short CFFEIAV = 0xE7F;
static final short CFFEICK = 0xE80;
static final short CFFEMPV = 0xE81;
static final short CFFECFE = 0xE82;
static final short CFFEANM = 0xE83;
static final short CFFEINI = 0xE84;
static final short CFFEINB = 0xE85;
static final short CFFEINK = 0xE86;
static final short CFFEMES = 0xE87;
static final short CFFENOP = 0xE88;
static final short CFFEIPL = 0xE89;
static final short CFFEICN = 0xE8A;
static final short CFFEEPD = 0xE8B;
static final short CFFEIMA = 0xE8C;
static final short CFFEDDB = 0xE8D;
static final short CFFEITF = 0xE8E;
static final short CFFEOME = 0xE8F;
static final short CFFEAPC = 0xE90;
static final short CFFEPEX = 0xE91;
static final short CFFEPSW = 0xE92;
static final short CFFEPWD = 0xE93;
static final short CFFETMZ = 0xE94;
static final short CFFEUSR = 0xE95;
static final short CFFEOOF = 0xE96;
static final short CFFEOCS = 0xE97;
static final short CFFECST = 0xE98;
static final short CFFEIVC = 0xE99;
static final short CFFEIRO = 0xE9A;
static final short CFFEROS = 0xE9B;
static final short CFFELTL = 0xE9C;
static final short CFFEINP = 0xE9D;
static final short CFFETTL = 0xE9E;
static final short CFFEAUT = 0xE9F;
static final short CFFEAWN = 0xEA0;
static final short CFFEANF = 0xEA1;
static final short CFFEAAE = 0xEA2;
static final short CFFEBSV = 0xEA3;
static final short CFFEIKV = 0xEA4;
static final short CFFEOVR = 0xEA5;
static final short CFFEIAI = 0xEA6;
static final short CFFEIMI = 0xEA7;
static final short CFFEIUI = 0xEA8;
static final short CFFEINW = 0xEA9;
static final short CFFEIAD = 0xEAA;
static final short CFFENLS = 0xEAB;
static final short CFFEIPV = 0xEAC;
static final short CFFEICO = 0xEAD;
/**
 * The six RSOE names take 0xED9 to 0xEDE, decimal 3801 to 3806.
 */
static final short RSOEOOS = 0xED9;
static final short RSOENEM = 0xEDA;
static final short RSOEINE = 0xEDB;
static final short RSOECFS = 0xEDC;
static final short RSOESNE = 0xEDD;
static final short RSOESCT = 0xEDE;
/**
 * LOGECCL at 0xF3D = 3901 starts 26 consecutive LOGE values through LOGELSC at 0xF56 = 3926.
 */
static final short LOGECCL = 0xF3D;
static final short LOGEILF = 0xF3E;
static final short LOGECAL = 0xF3F;
static final short LOGECAB = 0xF40;
static final short LOGECOL = 0xF41;
static final short LOGECRL = 0xF42;
static final short LOGELNE = 0xF43;
static final short LOGELRO = 0xF44;
static final short LOGEBMP = 0xF45;
static final short LOGEMIP = 0xF46;
static final short LOGEPNP = 0xF47;
static final short LOGEETS = 0xF48;
static final short LOGEOOM = 0xF49;
static final short LOGEBOX = 0xF4A;
static final short LOGECLF = 0xF4B;
static final short LOGEBLF = 0xF4C;
static final short LOGEIOP = 0xF4D;
static final short LOGEINB = 0xF4E;
static final short LOGEIOF = 0xF4F;
static final short LOGEIFB = 0xF50;
static final short LOGEIFS = 0xF51;
static final short LOGEIBS = 0xF52;
static final short LOGERFL = 0xF53;
static final short LOGERCS = 0xF54;
static final short LOGERNB = 0xF55;
static final short LOGELSC = 0xF56;
/**
 * RECECAR at 0xFA1 = 4001 begins 27 consecutive RECE values through RECELCM at 0xFBB = 4027.
 */
static final short RECECAR = 0xFA1;
static final short RECEBLC = 0xFA2;
static final short RECELRF = 0xFA3;
static final short RECEMBT = 0xFA4;
static final short RECECOL = 0xFA5;
static final short RECEBLR = 0xFA6;
static final short RECEPUF = 0xFA7;
static final short RECESNF = 0xFA8;
static final short RECECRL = 0xFA9;
static final short RECEFNB = 0xFAA;
static final short RECECP1 = 0xFAB;
static final short RECECP2 = 0xFAC;
static final short RECETLO = 0xFAD;
static final short RECECRC = 0xFAE;
static final short RECEDBT = 0xFAF;
static final short RECETMB = 0xFB0;
static final short RECEMOB = 0xFB1;
static final short RECEMOE = 0xFB2;
static final short RECEBTV = 0xFB3;
static final short RECERFN = 0xFB4;
static final short RECERFA = 0xFB5;
static final short RECERFI = 0xFB6;
static final short RECECRF = 0xFB7;
static final short RECERCO = 0xFB8;
static final short RECEITI = 0xFB9;
static final short RECECLR = 0xFBA;
static final short RECELCM = 0xFBB;
/**
 * The five BMOE names take 0x1005 to 0x1009, decimal 4101 to 4105.
 */
static final short BMOEOOM = 0x1005;
static final short BMOEEDA = 0x1006;
static final short BMOEKIL = 0x1007;
static final short BMOEOPE = 0x1008;
static final short BMOEFAE = 0x1009;
/**
 * The four CPRE names take 0x1069 to 0x106C, decimal 4201 to 4204.
 */
static final short CPREOOM = 0x1069;
static final short CPREOVR = 0x106A;
static final short CPREINE = 0x106B;
static final short CPRECRP = 0x106C;
/**
 * LDPECAL at 0x10CD = 4301 starts 35 consecutive LDPE values through LDPEIKY at 0x10EF = 4335.
 */
static final short LDPECAL = 0x10CD;
static final short LDPETMB = 0x10CE;
static final short LDPEIQS = 0x10CF;
static final short LDPEIDT = 0x10D0;
static final short LDPEIDA = 0x10D1;
static final short LDPEUEF = 0x10D2;
static final short LDPENAP = 0x10D3;
static final short LDPEMCM = 0x10D4;
static final short LDPEINF = 0x10D5;
static final short LDPEILL = 0x10D6;
static final short LDPEDTL = 0x10D7;
static final short LDPETNM = 0x10D8;
static final short LDPEVCM = 0x10D9;
static final short LDPEICO = 0x10DA;
static final short LDPEIDI = 0x10DB;
static final short LDPESDI = 0x10DC;
static final short LDPEINV = 0x10DD;
static final short LDPEINE = 0x10DE;
static final short LDPEINB = 0x10DF;
static final short LDPESET = 0x10E0;
static final short LDPETNE = 0x10E1;
static final short LDPEMEQ = 0x10E2;
static final short LDPEGON = 0x10E3;
static final short LDPENSV = 0x10E4;
static final short LDPENEX = 0x10E5;
static final short LDPENVS = 0x10E6;
static final short LDPEOOO = 0x10E7;
static final short LDPEMQN = 0x10E8;
static final short LDPECTL = 0x10E9;
static final short LDPESTL = 0x10EA;
static final short LDPETPC = 0x10EB;
static final short LDPEICR = 0x10EC;
static final short LDPECLF = 0x10ED;
static final short LDPEILC = 0x10EE;
static final short LDPEIKY = 0x10EF;
/**
 * The eleven UNLE names run one apart from 0x1131 = 4401 to UNLENSA at 0x113B = 4411.
 */
static final short UNLEPNR = 0x1131;
static final short UNLECLF = 0x1132;
static final short UNLETNE = 0x1133;
static final short UNLETNP = 0x1134;
static final short UNLEIFV = 0x1135;
static final short UNLECUL = 0x1136;
static final short UNLECUB = 0x1137;
static final short UNLECSC = 0x1138;
static final short UNLECUS = 0x1139;
static final short UNLECRM = 0x113A;
static final short UNLENSA = 0x113B;
/**
 * CSVEMNI at 0x1195 = 4501 begins 17 consecutive values through CSVEISC at 0x11A5 = 4517.
 */
static final short CSVEMNI = 0x1195;
static final short CSVEMNE = 0x1196;
static final short CSVEPNF = 0x1197;
static final short CSVEITI = 0x1198;
static final short CSVETIU = 0x1199;
static final short CSVEBPT = 0x119A;
static final short CSVEOOM = 0x119B;
static final short CSVEIST = 0x119C;
static final short CSVEICF = 0x119D;
static final short CSVETMP = 0x119E;
static final short CSVEIPS = 0x119F;
static final short CSVEISS = 0x11A0;
static final short CSVETCL = 0x11A1;
static final short CSVECSN = 0x11A2;
static final short CSVERDS = 0x11A3;
static final short CSVECCD = 0x11A4;
static final short CSVEISC = 0x11A5;
/**
 * The nine DTME names take 0x11F9 to 0x1201, decimal 4601 to 4609.
 */
static final short DTMEIST = 0x11F9;
static final short DTMEICF = 0x11FA;
static final short DTMECAC = 0x11FB;
static final short DTMETLU = 0x11FC;
static final short DTMEUTS = 0x11FD;
static final short DTMEITI = 0x11FE;
static final short DTMECRT = 0x11FF;
static final short DTMEVNM = 0x1200;
static final short DTMEUST = 0x1201;
/**
 * The eight CDNE names take 0x125D to 0x1264, decimal 4701 to 4708.
 */
static final short CDNECAC = 0x125D;
static final short CDNECCS = 0x125E;
static final short CDNECAP = 0x125F;
static final short CDNEMNI = 0x1260;
static final short CDNENCS = 0x1261;
static final short CDNERBV = 0x1262;
static final short CDNEI2P = 0x1263;
static final short CDNEIFC = 0x1264;
/**
 * The ten SLKE names take 0x12C1 to 0x12CA, decimal 4801 to 4810.
 */
static final short SLKECAS = 0x12C1;
static final short SLKETST = 0x12C2;
static final short SLKERDM = 0x12C3;
static final short SLKETMO = 0x12C4;
static final short SLKEILM = 0x12C5;
static final short SLKETDO = 0x12C6;
static final short SLKEICF = 0x12C7;
static final short SLKEMNI = 0x12C8;
static final short SLKELOV = 0x12C9;
static final short SLKECAB = 0x12CA;
/**
 * The eight HSTE names take 0x1325 to 0x132C, decimal 4901 to 4908.
 */
static final short HSTETTB = 0x1325;
static final short HSTECAT = 0x1326;
static final short HSTENUK = 0x1327;
static final short HSTECAE = 0x1328;
static final short HSTEEDE = 0x1329;
static final short HSTEINS = 0x132A;
static final short HSTEICF = 0x132B;
static final short HSTEINK = 0x132C;
/**
 * TLKEINR at 0x1389 = 5001 starts the longest run in the class, 191 names. Values rise by one per
 * name through TLKENIL at 0x1446 = 5190, so the nth name holds 5000 + n. Numbered names such as
 * TLKE001 at 0x140A = 5130 do not carry their value in their digits.
 */
static final short TLKEINR = 0x1389;
static final short TLKEQNS = 0x138A;
static final short TLKECOL = 0x138B;
static final short TLKECOC = 0x138C;
static final short TLKECNA = 0x138D;
static final short TLKEDNA = 0x138E;
static final short TLKECTB = 0x138F;
static final short TLKEICN = 0x1390;
static final short TLKEMFR = 0x1391;
static final short TLKETMC = 0x1392;
static final short TLKECUL = 0x1393;
static final short TLKEMBC = 0x1394;
static final short TLKEOPE = 0x1395;
static final short TLKECFE = 0x1396;
static final short TLKEITL = 0x1397;
static final short TLKEIVA = 0x1398;
static final short TLKEIBC = 0x1399;
static final short TLKEMSL = 0x139A;
static final short TLKEISC = 0x139B;
static final short TLKECNE = 0x139C;
static final short TLKEICS = 0x139D;
static final short TLKEIVP = 0x139E;
static final short TLKEMRP = 0x139F;
static final short TLKEMIC = 0x13A0;
static final short TLKECPS = 0x13A1;
static final short TLKERFN = 0x13A2;
static final short TLKEEDB = 0x13A3;
static final short TLKECOR = 0x13A4;
static final short TLKEOOO = 0x13A5;
static final short TLKEQNE = 0x13A6;
static final short TLKEQTL = 0x13A7;
static final short TLKEMQS = 0x13A8;
static final short TLKENTL = 0x13A9;
static final short TLKEISH = 0x13AA;
static final short TLKENSF = 0x13AB;
static final short TLKESFE = 0x13AC;
static final short TLKECOS = 0x13AD;
static final short TLKEIFN = 0x13AE;
static final short TLKEMLP = 0x13AF;
static final short TLKETMA = 0x13B0;
static final short TLKENCF = 0x13B1;
static final short TLKEMBS = 0x13B2;
static final short TLKEMQN = 0x13B3;
static final short TLKECNS = 0x13B4;
static final short TLKEIFT = 0x13B5;
static final short TLKEOSF = 0x13B6;
static final short TLKEULA = 0x13B7;
static final short TLKECUS = 0x13B8;
static final short TLKETNE = 0x13B9;
static final short TLKEUEF = 0x13BA;
static final short TLKETNM = 0x13BB;
static final short TLKEVCM = 0x13BC;
static final short TLKEUDT = 0x13BD;
static final short TLKETTL = 0x13BE;
static final short TLKEIDI = 0x13BF;
static final short TLKESDI = 0x13C0;
static final short TLKEISN = 0x13C1;
static final short TLKEITP = 0x13C2;
static final short TLKENTS = 0x13C3;
static final short TLKETEM = 0x13C4;
static final short TLKEDTN = 0x13C5;
static final short TLKEMDT = 0x13C6;
static final short TLKEICI = 0x13C7;
static final short TLKEHTL = 0x13C8;
static final short TLKEHEM = 0x13C9;
static final short TLKEICW = 0x13CA;
static final short TLKEICP = 0x13CB;
static final short TLKETIL = 0x13CC;
static final short TLKEFCE = 0x13CD;
static final short TLKECPT = 0x13CE;
static final short TLKEUEV = 0x13CF;
static final short TLKECRU = 0x13D0;
static final short TLKEDNE = 0x13D1;
static final short TLKEMEK = 0x13D2;
static final short TLKEIWS = 0x13D3;
static final short TLKEPTL = 0x13D4;
static final short TLKEIPI = 0x13D5;
static final short TLKEIAP = 0x13D6;
static final short TLKESAV = 0x13D7;
static final short TLKEIBP = 0x13D8;
static final short TLKENBS = 0x13D9;
static final short TLKECMP = 0x13DA;
static final short TLKEMOF = 0x13DB;
static final short TLKEMON = 0x13DC;
static final short TLKENBC = 0x13DD;
static final short TLKEINC = 0x13DE;
static final short TLKEAAE = 0x13DF;
static final short TLKENPF = 0x13E0;
static final short TLKENDF = 0x13E1;
static final short TLKECOP = 0x13E2;
static final short TLKESTS = 0x13E3;
static final short TLKECCD = 0x13E4;
static final short TLKECIF = 0x13E5;
static final short TLKEMST = 0x13E6;
static final short TLKEISI = 0x13E7;
static final short TLKEMTO = 0x13E8;
static final short TLKENPC = 0x13E9;
static final short TLKELNF = 0x13EA;
static final short TLKECDC = 0x13EB;
static final short TLKECEF = 0x13EC;
static final short TLKEEDI = 0x13ED;
static final short TLKEDEE = 0x13EE;
static final short TLKEMJK = 0x13EF;
static final short TLKEJFN = 0x13F0;
static final short TLKEFIL = 0x13F1;
static final short TLKESSS = 0x13F2;
static final short TLKECSM = 0x13F3;
static final short TLKESP1 = 0x13F4;
static final short TLKEDCC = 0x13F5;
static final short TLKEBND = 0x13F6;
static final short TLKEMBD = 0x13F7;
static final short TLKECTS = 0x13F8;
static final short TLKECAC = 0x13F9;
static final short TLKEILL = 0x13FA;
static final short TLKECAL = 0x13FB;
static final short TLKEDTL = 0x13FC;
static final short TLKECUB = 0x13FD;
static final short TLKEMCK = 0x13FE;
static final short TLKEIDN = 0x13FF;
static final short TLKEITN = 0x1400;
static final short TLKENSC = 0x1401;
static final short TLKECPO = 0x1402;
static final short TLKETND = 0x1403;
static final short TLKEMDB = 0x1404;
static final short TLKESRV = 0x1405;
static final short TLKEISV = 0x1406;
static final short TLKEMDS = 0x1407;
static final short TLKENSA = 0x1408;
static final short TLKENCD = 0x1409;
static final short TLKE001 = 0x140A;
static final short TLKESCN = 0x140B;
static final short TLKEMFC = 0x140C;
static final short TLKEMTC = 0x140D;
static final short TLKESSC = 0x140E;
static final short TLKE002 = 0x140F;
static final short TLKE003 = 0x1410;
static final short TLKEBDT = 0x1411;
static final short TLKEBTE = 0x1412;
static final short TLKEIVS = 0x1413;
static final short TLKERLE = 0x1414;
static final short TLKEDOV = 0x1415;
static final short TLKEOOS = 0x1416;
static final short TLKEMPE = 0x1417;
static final short TLKERSM = 0x1418;
static final short TLKETMB = 0x1419;
static final short TLKEIDT = 0x141A;
static final short TLKEIDA = 0x141B;
static final short TLKEIUN = 0x141C;
/**
 * TLKTNOF sits inside the TLKE run at 0x141D = 5149, in step with TLKERSM's neighbours on either
 * side at 5148 and 5150.
 */
static final short TLKTNOF = 0x141D;
static final short TLKEPWN = 0x141E;
static final short TLKEIQS = 0x141F;
static final short TLKECNL = 0x1420;
static final short TLKEICO = 0x1421;
static final short TLKESTL = 0x1422;
static final short TLKECTL = 0x1423;
static final short TLKEJOR = 0x1424;
static final short TLKEENM = 0x1425;
static final short TLKEINV = 0x1426;
static final short TLKEDLS = 0x1427;
static final short TLKENPR = 0x1428;
static final short TLKEOOD = 0x1429;
static final short TLKEMSN = 0x142A;
static final short TLKENCN = 0x142B;
static final short TLKECAB = 0x142C;
static final short TLKEPEP = 0x142D;
static final short TLKENOP = 0x142E;
static final short TLKEUWF = 0x142F;
static final short TLKEFWF = 0x1430;
static final short TLKEICH = 0x1431;
static final short TLKENIW = 0x1432;
static final short TLKEUDS = 0x1433;
static final short TLKEMEQ = 0x1434;
static final short TLKEMCM = 0x1435;
static final short TLKEIVC = 0x1436;
static final short TLKEMSF = 0x1437;
static final short TLKERCV = 0x1438;
static final short TLKEICL = 0x1439;
static final short TLKEIPN = 0x143A;
static final short TLKEISE = 0x143B;
static final short TLKEIGE = 0x143C;
static final short TLKEIGS = 0x143D;
static final short TLKELIM = 0x143E;
static final short TLKEIPT = 0x143F;
static final short TLKEDTS = 0x1440;
static final short TLKEMSC = 0x1441;
static final short TLKEPER = 0x1442;
static final short TLKEBCI = 0x1443;
static final short TLKEBCE = 0x1444;
static final short TLKELTL = 0x1445;
static final short TLKENIL = 0x1446;
/**
 * TLKECLL is 0x1449 = 5193, after TLKENIL's 5190, so 5191 and 5192 carry no name. The next
 * constant is 6001, leaving 5194 to 6000 unnamed.
 */
static final short TLKECLL = 0x1449;
/**
 * In the DB2E run the three digits after DB2E equal the value minus 6000: DB2E001 is 0x1771 =
 * 6001, DB2E084 is 0x17C4 = 6084 and DB2E999 is 0x1B57 = 6999. The run is sparse, with 198 names
 * across the 999 slots. So a name can be checked against its value by this rule, but not every
 * number in 1 to 999 has a name.
 */
static final short DB2E001 = 0x1771;
static final short DB2E002 = 0x1772;
static final short DB2E003 = 0x1773;
static final short DB2E004 = 0x1774;
static final short DB2E005 = 0x1775;
static final short DB2E006 = 0x1776;
static final short DB2E007 = 0x1777;
static final short DB2E010 = 0x177A;
static final short DB2E084 = 0x17C4;
static final short DB2E100 = 0x17D4;
static final short DB2E101 = 0x17D5;
static final short DB2E102 = 0x17D6;
static final short DB2E103 = 0x17D7;
static final short DB2E104 = 0x17D8;
static final short DB2E105 = 0x17D9;
static final short DB2E107 = 0x17DB;
static final short DB2E109 = 0x17DD;
static final short DB2E110 = 0x17DE;
static final short DB2E111 = 0x17DF;
static final short DB2E112 = 0x17E0;
static final short DB2E113 = 0x17E1;
static final short DB2E115 = 0x17E3;
static final short DB2E117 = 0x17E5;
static final short DB2E118 = 0x17E6;
static final short DB2E119 = 0x17E7;
static final short DB2E120 = 0x17E8;
static final short DB2E121 = 0x17E9;
static final short DB2E122 = 0x17EA;
static final short DB2E125 = 0x17ED;
static final short DB2E126 = 0x17EE;
static final short DB2E127 = 0x17EF;
static final short DB2E128 = 0x17F0;
static final short DB2E129 = 0x17F1;
static final short DB2E131 = 0x17F3;
static final short DB2E132 = 0x17F4;
static final short DB2E133 = 0x17F5;
static final short DB2E134 = 0x17F6;
static final short DB2E136 = 0x17F8;
static final short DB2E150 = 0x1806;
static final short DB2E151 = 0x1807;
static final short DB2E153 = 0x1809;
static final short DB2E154 = 0x180A;
static final short DB2E155 = 0x180B;
static final short DB2E156 = 0x180C;
static final short DB2E158 = 0x180E;
static final short DB2E159 = 0x180F;
static final short DB2E160 = 0x1810;
static final short DB2E161 = 0x1811;
static final short DB2E164 = 0x1814;
static final short DB2E170 = 0x181A;
static final short DB2E171 = 0x181B;
static final short DB2E172 = 0x181C;
static final short DB2E180 = 0x1824;
static final short DB2E181 = 0x1825;
static final short DB2E182 = 0x1826;
static final short DB2E183 = 0x1827;
static final short DB2E184 = 0x1828;
static final short DB2E185 = 0x1829;
static final short DB2E186 = 0x182A;
static final short DB2E198 = 0x1836;
static final short DB2E199 = 0x1837;
static final short DB2E203 = 0x183B;
static final short DB2E204 = 0x183C;
static final short DB2E205 = 0x183D;
static final short DB2E206 = 0x183E;
static final short DB2E207 = 0x183F;
static final short DB2E208 = 0x1840;
static final short DB2E219 = 0x184B;
static final short DB2E220 = 0x184C;
static final short DB2E301 = 0x189D;
static final short DB2E302 = 0x189E;
static final short DB2E303 = 0x189F;
static final short DB2E304 = 0x18A0;
static final short DB2E305 = 0x18A1;
static final short DB2E309 = 0x18A5;
static final short DB2E311 = 0x18A7;
static final short DB2E312 = 0x18A8;
static final short DB2E313 = 0x18A9;
static final short DB2E401 = 0x1901;
static final short DB2E402 = 0x1902;
static final short DB2E404 = 0x1904;
static final short DB2E405 = 0x1905;
static final short DB2E406 = 0x1906;
static final short DB2E407 = 0x1907;
static final short DB2E408 = 0x1908;
static final short DB2E409 = 0x1909;
static final short DB2E410 = 0x190A;
static final short DB2E411 = 0x190B;
static final short DB2E412 = 0x190C;
static final short DB2E413 = 0x190D;
static final short DB2E414 = 0x190E;
static final short DB2E415 = 0x190F;
static final short DB2E416 = 0x1910;
static final short DB2E417 = 0x1911;
static final short DB2E418 = 0x1912;
static final short DB2E419 = 0x1913;
static final short DB2E421 = 0x1915;
static final short DB2E501 = 0x1965;
static final short DB2E502 = 0x1966;
static final short DB2E503 = 0x1967;
static final short DB2E504 = 0x1968;
static final short DB2E507 = 0x196B;
static final short DB2E508 = 0x196C;
static final short DB2E509 = 0x196D;
static final short DB2E510 = 0x196E;
static final short DB2E511 = 0x196F;
static final short DB2E514 = 0x1972;
static final short DB2E516 = 0x1974;
static final short DB2E517 = 0x1975;
static final short DB2E518 = 0x1976;
static final short DB2E519 = 0x1977;
static final short DB2E551 = 0x1997;
static final short DB2E552 = 0x1998;
static final short DB2E554 = 0x199A;
static final short DB2E555 = 0x199B;
static final short DB2E556 = 0x199C;
static final short DB2E557 = 0x199D;
static final short DB2E558 = 0x199E;
static final short DB2E559 = 0x199F;
static final short DB2E560 = 0x19A0;
static final short DB2E601 = 0x19C9;
static final short DB2E602 = 0x19CA;
static final short DB2E603 = 0x19CB;
static final short DB2E604 = 0x19CC;
static final short DB2E607 = 0x19CF;
static final short DB2E612 = 0x19D4;
static final short DB2E614 = 0x19D6;
static final short DB2E616 = 0x19D8;
static final short DB2E618 = 0x19DA;
static final short DB2E619 = 0x19DB;
static final short DB2E620 = 0x19DC;
static final short DB2E623 = 0x19DF;
static final short DB2E636 = 0x19EC;
static final short DB2E637 = 0x19ED;
static final short DB2E644 = 0x19F4;
static final short DB2E646 = 0x19F6;
static final short DB2E647 = 0x19F7;
static final short DB2E652 = 0x19FC;
static final short DB2E653 = 0x19FD;
static final short DB2E660 = 0x1A04;
static final short DB2E661 = 0x1A05;
static final short DB2E662 = 0x1A06;
static final short DB2E663 = 0x1A07;
static final short DB2E664 = 0x1A08;
static final short DB2E665 = 0x1A09;
static final short DB2E666 = 0x1A0A;
static final short DB2E667 = 0x1A0B;
static final short DB2E668 = 0x1A0C;
static final short DB2E669 = 0x1A0D;
static final short DB2E670 = 0x1A0E;
static final short DB2E671 = 0x1A0F;
static final short DB2E676 = 0x1A14;
static final short DB2E677 = 0x1A15;
static final short DB2E678 = 0x1A16;
static final short DB2E679 = 0x1A17;
static final short DB2E680 = 0x1A18;
static final short DB2E681 = 0x1A19;
static final short DB2E682 = 0x1A1A;
static final short DB2E683 = 0x1A1B;
static final short DB2E684 = 0x1A1C;
static final short DB2E685 = 0x1A1D;
static final short DB2E686 = 0x1A1E;
static final short DB2E687 = 0x1A1F;
static final short DB2E688 = 0x1A20;
static final short DB2E802 = 0x1A92;
static final short DB2E803 = 0x1A93;
static final short DB2E804 = 0x1A94;
static final short DB2E805 = 0x1A95;
static final short DB2E811 = 0x1A9B;
static final short DB2E815 = 0x1A9F;
static final short DB2E817 = 0x1AA1;
static final short DB2E818 = 0x1AA2;
static final short DB2E819 = 0x1AA3;
static final short DB2E820 = 0x1AA4;
static final short DB2E822 = 0x1AA6;
static final short DB2E840 = 0x1AB8;
static final short DB2E901 = 0x1AF5;
static final short DB2E902 = 0x1AF6;
static final short DB2E904 = 0x1AF8;
static final short DB2E906 = 0x1AFA;
static final short DB2E909 = 0x1AFD;
static final short DB2E910 = 0x1AFE;
static final short DB2E911 = 0x1AFF;
static final short DB2E913 = 0x1B01;
static final short DB2E922 = 0x1B0A;
static final short DB2E923 = 0x1B0B;
static final short DB2E924 = 0x1B0C;
static final short DB2E925 = 0x1B0D;
static final short DB2E926 = 0x1B0E;
static final short DB2E927 = 0x1B0F;
static final short DB2E992 = 0x1B50;
static final short DB2E993 = 0x1B51;
static final short DB2E994 = 0x1B52;
static final short DB2E995 = 0x1B53;
static final short DB2E996 = 0x1B54;
static final short DB2E997 = 0x1B55;
static final short DB2E998 = 0x1B56;
static final short DB2E999 = 0x1B57;
/**
 * NETE names follow the same digit rule, with 7000 as the base: NETE001 is 0x1B59 = 7001 and
 * NETE500 is 0x1D4C = 7500. The lettered names fill slots between them without breaking it. For
 * example, NETETMO is 0x1B5D = 7005, between NETE003 at 7003 and NETE006 at 7006.
 */
static final short NETE001 = 0x1B59;
static final short NETE003 = 0x1B5B;
static final short NETETMO = 0x1B5D;
static final short NETE006 = 0x1B5E;
static final short NETEISN = 0x1B60;
static final short NETE009 = 0x1B61;
static final short NETECLO = 0x1B62;
static final short NETE011 = 0x1B63;
static final short NETEDPL = 0x1B65;
static final short NETE014 = 0x1B66;
static final short NETE015 = 0x1B67;
static final short NETESTF = 0x1B69;
static final short NETESOR = 0x1B6A;
static final short NETE019 = 0x1B6B;
static final short NETECFN = 0x1B6C;
static final short NETE021 = 0x1B6D;
static final short NETE022 = 0x1B6E;
static final short NETE023 = 0x1B6F;
static final short NETESEA = 0x1B70;
static final short NETE025 = 0x1B71;
static final short NETE026 = 0x1B72;
static final short NETE033 = 0x1B79;
static final short NETE034 = 0x1B7A;
static final short NETE035 = 0x1B7B;
static final short NETECDC = 0x1B7C;
static final short NETE037 = 0x1B7D;
static final short NETE038 = 0x1B7E;
/**
 * NETENPR jumps to 0x1C57 = 7255 from NETE038 at 7038. It is followed by NETENNF at 0x1C59 = 7257,
 * so 7256 has no name, and by NETEINP at 7258.
 */
static final short NETENPR = 0x1C57;
static final short NETENNF = 0x1C59;
static final short NETEINP = 0x1C5A;
/**
 * NETE500 at 0x1D4C = 7500 starts a band that reaches NETE519 at 0x1D5F = 7519. NETE503 at 0x1D4F
 * and NETE505 at 0x1D51 leave 7504 without a name.
 */
static final short NETE500 = 0x1D4C;
static final short NETE501 = 0x1D4D;
static final short NETE502 = 0x1D4E;
static final short NETE503 = 0x1D4F;
static final short NETE505 = 0x1D51;
static final short NETE506 = 0x1D52;
static final short NETE507 = 0x1D53;
static final short NETE508 = 0x1D54;
static final short NETE509 = 0x1D55;
static final short NETE510 = 0x1D56;
static final short NETE511 = 0x1D57;
static final short NETE512 = 0x1D58;
static final short NETE513 = 0x1D59;
static final short NETE514 = 0x1D5A;
static final short NETE515 = 0x1D5B;
static final short NETE516 = 0x1D5C;
static final short NETE517 = 0x1D5D;
static final short NETE518 = 0x1D5E;
static final short NETE519 = 0x1D5F;
/**
 * NETECAA at 0x1DB0 = 7600 opens a last band of four, through NETECRM at 0x1DB3 = 7603, which ends
 * the run. FIOECCF follows at 8001.
 */
static final short NETECAA = 0x1DB0;
static final short NETECAN = 0x1DB1;
static final short NETENBS = 0x1DB2;
static final short NETECRM = 0x1DB3;
/**
 * FIOECCF at 0x1F41 = 8001 starts 22 consecutive FIOE values through FIOESTF at 0x1F56 = 8022.
 */
static final short FIOECCF = 0x1F41;
static final short FIOECAD = 0x1F42;
static final short FIOEFME = 0x1F43;
static final short FIOEOOM = 0x1F44;
static final short FIOECGD = 0x1F45;
static final short FIOECFN = 0x1F46;
static final short FIOEIFN = 0x1F47;
static final short FIOECFD = 0x1F48;
static final short FIOECOF = 0x1F49;
static final short FIOEICN = 0x1F4A;
static final short FIOENMS = 0x1F4B;
static final short FIOECRD = 0x1F4C;
static final short FIOECGI = 0x1F4D;
static final short FIOEITG = 0x1F4E;
static final short FIOEDME = 0x1F4F;
static final short FIOECID = 0x1F50;
static final short FIOEDIW = 0x1F51;
static final short FIOECTF = 0x1F52;
static final short FIOEWTF = 0x1F53;
static final short FIOERTF = 0x1F54;
static final short FIOELTF = 0x1F55;
static final short FIOESTF = 0x1F56;
/**
 * MEMEOUT and MEMEBIG take 0x1FA5 = 8101 and 0x1FA6 = 8102.
 */
static final short MEMEOUT = 0x1FA5;
static final short MEMEBIG = 0x1FA6;
/**
 * The seven PCGE names take 0x2009 to 0x200F, decimal 8201 to 8207.
 */
static final short PCGENPC = 0x2009;
static final short PCGECFF = 0x200A;
static final short PCGEDOC = 0x200B;
static final short PCGENLD = 0x200C;
static final short PCGENPW = 0x200D;
static final short PCGENCS = 0x200E;
static final short PCGENDD = 0x200F;
/**
 * SPEEEINT at 0x206D = 8301 opens the first SPEE run. Values rise by one through SPEECIQ at 0x2077
 * = 8311, then the run breaks into bands separated by unnamed values. A second SPEE run starts at
 * 12501.
 */
static final short SPEEINT = 0x206D;
static final short SPEECAL = 0x206E;
static final short SPEECOR = 0x206F;
static final short SPEECIS = 0x2070;
static final short SPEECNN = 0x2071;
static final short SPEECNU = 0x2072;
static final short SPEECNM = 0x2073;
static final short SPEECIL = 0x2074;
static final short SPEECOT = 0x2075;
static final short SPEECNE = 0x2076;
static final short SPEECIQ = 0x2077;
/**
 * SPEEMNN at 0x208B = 8331 stands alone between SPEECIQ's 8311 and SPEEOIO's 8341.
 */
static final short SPEEMNN = 0x208B;
/**
 * SPEEOIO to SPEEOZL take 0x2095 to 0x2099, or 8341 to 8345. SPEEDND and SPEENIR follow at 0x209E
 * = 8350 and 0x209F = 8351.
 */
static final short SPEEOIO = 0x2095;
static final short SPEEOIU = 0x2096;
static final short SPEEOIZ = 0x2097;
static final short SPEEOMD = 0x2098;
static final short SPEEOZL = 0x2099;
static final short SPEEDND = 0x209E;
static final short SPEENIR = 0x209F;
/**
 * SPEEWBZ at 0x20A9 = 8361 begins 40 consecutive values that end with SPEECNA at 0x20D0 = 8400.
 * That value meets EX2ETGX at 8401 with no gap between the two runs.
 */
static final short SPEEWBZ = 0x20A9;
static final short SPEEWDT = 0x20AA;
static final short SPEEWDP = 0x20AB;
static final short SPEEWFN = 0x20AC;
static final short SPEEWIE = 0x20AD;
static final short SPEEWII = 0x20AE;
static final short SPEEWIL = 0x20AF;
static final short SPEEWIO = 0x20B0;
static final short SPEEWIP = 0x20B1;
static final short SPEEWIQ = 0x20B2;
static final short SPEEWIS = 0x20B3;
static final short SPEEWIT = 0x20B4;
static final short SPEEWNG = 0x20B5;
static final short SPEEWNH = 0x20B6;
static final short SPEEWMI = 0x20B7;
static final short SPEEWNI = 0x20B8;
static final short SPEEWNN = 0x20B9;
static final short SPEEWNP = 0x20BA;
static final short SPEEWNS = 0x20BB;
static final short SPEEWNV = 0x20BC;
static final short SPEEWPZ = 0x20BD;
static final short SPEEWTM = 0x20BE;
static final short SPEEWMV = 0x20BF;
static final short SPEEWOB = 0x20C0;
static final short SPEEWTB = 0x20C1;
static final short SPEEWOI = 0x20C2;
static final short SPEEWTI = 0x20C3;
static final short SPEEXIV = 0x20C4;
static final short SPEEXNS = 0x20C5;
static final short SPEEXID = 0x20C6;
static final short SPEEWDD = 0x20C7;
static final short SPEEWWB = 0x20C8;
static final short SPEEEOT = 0x20C9;
static final short SPEESIL = 0x20CA;
static final short SPEEFPN = 0x20CB;
static final short SPEESTL = 0x20CC;
static final short SPEEDNN = 0x20CD;
static final short SPEEINR = 0x20CE;
static final short SPEEMPV = 0x20CF;
static final short SPEECNA = 0x20D0;
/**
 * EX2ETGX at 0x20D1 = 8401 starts 33 consecutive EX2E values through EX2ENLN at 0x20F1 = 8433.
 */
static final short EX2ETGX = 0x20D1;
static final short EX2ETGD = 0x20D2;
static final short EX2EVNX = 0x20D3;
static final short EX2EVND = 0x20D4;
static final short EX2EMUT = 0x20D5;
static final short EX2ETGA = 0x20D6;
static final short EX2ETGC = 0x20D7;
static final short EX2ETGE = 0x20D8;
static final short EX2EVN2 = 0x20D9;
static final short EX2EVNM = 0x20DA;
static final short EX2ETGK = 0x20DB;
static final short EX2ETGL = 0x20DC;
static final short EX2ETGM = 0x20DD;
static final short EX2ETGN = 0x20DE;
static final short EX2ETGO = 0x20DF;
static final short EX2ETGP = 0x20E0;
static final short EX2ETGQ = 0x20E1;
static final short EX2EVGZ = 0x20E2;
static final short EX2EVPK = 0x20E3;
static final short EX2ENSC = 0x20E4;
static final short EX2EVEZ = 0x20E5;
static final short EX2EOHM = 0x20E6;
static final short EX2EODB = 0x20E7;
static final short EX2ETRT = 0x20E8;
static final short EX2ETRC = 0x20E9;
static final short EX2ETMC = 0x20EA;
static final short EX2ETDC = 0x20EB;
static final short EX2ETFF = 0x20EC;
static final short EX2EDOP = 0x20ED;
static final short EX2ESAC = 0x20EE;
static final short EX2ETMI = 0x20EF;
static final short EX2ETMF = 0x20F0;
static final short EX2ENLN = 0x20F1;
/**
 * The four EVME names take 0x2135 to 0x2138, decimal 8501 to 8504. The next constant is 9001, so
 * no name falls from 8505 to 9000.
 */
static final short EVMEUIN = 0x2135;
static final short EVMEAIN = 0x2136;
static final short EVMEUEV = 0x2137;
static final short EVMENEV = 0x2138;
/**
 * GCIEIBL at 0x2329 = 9001 opens a GCIE run whose early values skip around. For example, 0x232A =
 * 9002 has no name. Where GCIE and NETE share the suffix TMO, ISN, CLO, DPL, STF, SOR, CFN, SEA or
 * CDC, the GCIE value is exactly 2000 higher, as with 0x232D = 9005 against 7005. For NNF and INP
 * the two differ by 2001, so the offset holds only pair by pair.
 */
static final short GCIEIBL = 0x2329;
static final short GCIEIVC = 0x232B;
static final short GCIETMO = 0x232D;
static final short GCIEMIN = 0x232E;
static final short GCIEISN = 0x2330;
static final short GCIENRA = 0x2331;
static final short GCIECLO = 0x2332;
static final short GCIECMC = 0x2333;
static final short GCIEDPL = 0x2335;
static final short GCIENTF = 0x2336;
static final short GCIENDR = 0x2337;
static final short GCIESTF = 0x2339;
static final short GCIESOR = 0x233A;
static final short GCIEINN = 0x233B;
static final short GCIECFN = 0x233C;
static final short GCIENMF = 0x233D;
static final short GCIENUR = 0x233E;
static final short GCIENWD = 0x233F;
static final short GCIESEA = 0x2340;
static final short GCIENMC = 0x2341;
static final short GCIEIRD = 0x2342;
static final short GCIESEN = 0x2344;
static final short GCIEIFB = 0x2349;
static final short GCIETMC = 0x234A;
static final short GCIEIAN = 0x234B;
static final short GCIECDC = 0x234C;
static final short GCIERNS = 0x234D;
static final short GCIENVC = 0x234E;
/**
 * GCIEPND jumps to 0x2427 = 9255 from GCIENVC's 0x234E = 9038. From here to GCIEPIU at 0x247C =
 * 9340 the values step by one, except for 0x2440 = 9280 between GCIEEOR and GCIECOC. GCIE295 is
 * 0x244F = 9295, and its digits equal the value minus 9000.
 */
static final short GCIEPND = 0x2427;
static final short GCIENNF = 0x2428;
static final short GCIEINP = 0x2429;
static final short GCIECGA = 0x242A;
static final short GCIECRH = 0x242B;
static final short GCIEDNC = 0x242C;
static final short GCIEINI = 0x242D;
static final short GCIEINR = 0x242E;
static final short GCIEOOM = 0x242F;
static final short GCIEINH = 0x2430;
static final short GCIESSE = 0x2431;
static final short GCIENCF = 0x2432;
static final short GCIEIDL = 0x2433;
static final short GCIECCN = 0x2434;
static final short GCIETMA = 0x2435;
static final short GCIEIAL = 0x2436;
static final short GCIEAIN = 0x2437;
static final short GCIENTI = 0x2438;
static final short GCIETIP = 0x2439;
static final short GCIEMCE = 0x243A;
static final short GCIENCD = 0x243B;
static final short GCIESTO = 0x243C;
static final short GCIECNL = 0x243D;
static final short GCIEOOS = 0x243E;
static final short GCIEEOR = 0x243F;
static final short GCIECOC = 0x2441;
static final short GCIEGEN = 0x2442;
static final short GCIEIVL = 0x2443;
static final short GCIEICK = 0x2444;
static final short GCIECGF = 0x2445;
static final short GCIEINU = 0x2446;
static final short GCIENAC = 0x2447;
static final short GCIECFP = 0x2448;
static final short GCIECCS = 0x2449;
static final short GCIECBS = 0x244A;
static final short GCIECLS = 0x244B;
static final short GCIECAC = 0x244C;
static final short GCIENDL = 0x244D;
static final short GCIECAS = 0x244E;
static final short GCIE295 = 0x244F;
static final short GCIECIN = 0x2450;
static final short GCIEDAE = 0x2451;
static final short GCIETEE = 0x2452;
static final short GCIERWE = 0x2453;
static final short GCIESDA = 0x2454;
static final short GCIEDNF = 0x2455;
static final short GCIENLA = 0x2456;
static final short GCIEAEE = 0x2457;
static final short GCIETSE = 0x2458;
static final short GCIEALE = 0x2459;
static final short GCIEUAB = 0x245A;
static final short GCIECMN = 0x245B;
static final short GCIEFLE = 0x245C;
static final short GCIESNV = 0x245D;
static final short GCIELNN = 0x245E;
static final short GCIELNR = 0x245F;
static final short GCIERAE = 0x2460;
static final short GCIERAC = 0x2461;
static final short GCIETLM = 0x2462;
static final short GCIEHNM = 0x2463;
static final short GCIESNF = 0x2464;
static final short GCIENSP = 0x2465;
static final short GCIETNA = 0x2466;
static final short GCIETNR = 0x2467;
static final short GCIEDAP = 0x2468;
static final short GCIECSA = 0x2469;
static final short GCIESUS = 0x246A;
static final short GCIETPU = 0x246B;
static final short GCIETAU = 0x246C;
static final short GCIETLF = 0x246D;
static final short GCIETAF = 0x246E;
static final short GCIEOSE = 0x246F;
static final short GCIEALU = 0x2470;
static final short GCIEADC = 0x2471;
static final short GCIECNS = 0x2472;
static final short GCIESNI = 0x2473;
static final short GCIECOS = 0x2474;
static final short GCIEILP = 0x2475;
static final short GCIEISP = 0x2476;
static final short GCIESEC = 0x2477;
static final short GCIECNX = 0x2478;
static final short GCIEOBJ = 0x2479;
static final short GCIEAXS = 0x247A;
static final short GCIESCH = 0x247B;
static final short GCIEPIU = 0x247C;
/**
 * The eight GRPE names take 0x24B9 to 0x24C0, decimal 9401 to 9408.
 */
static final short GRPEBSI = 0x24B9;
static final short GRPEBFL = 0x24BA;
static final short GRPEBAP = 0x24BB;
static final short GRPEBGP = 0x24BC;
static final short GRPEBPP = 0x24BD;
static final short GRPEPNA = 0x24BE;
static final short GRPEBPT = 0x24BF;
static final short GRPECFP = 0x24C0;
/**
 * The three SFSE names take 0x251D to 0x251F, decimal 9501 to 9503.
 */
static final short SFSEBSI = 0x251D;
static final short SFSEBNP = 0x251E;
static final short SFSEBPT = 0x251F;
/**
 * IDXEBPT at 0x2581 = 9601 begins 17 consecutive IDXE values through IDXEBKR at 0x2591 = 9617.
 */
static final short IDXEBPT = 0x2581;
static final short IDXEBFV = 0x2582;
static final short IDXEBLV = 0x2583;
static final short IDXEBMK = 0x2584;
static final short IDXEBKL = 0x2585;
static final short IDXEBEO = 0x2586;
static final short IDXEDKU = 0x2587;
static final short IDXESDT = 0x2588;
static final short IDXEKIF = 0x2589;
static final short IDXEWNE = 0x258A;
static final short IDXELNS = 0x258B;
static final short IDXEBOA = 0x258C;
static final short IDXENLC = 0x258D;
static final short IDXEIRF = 0x258E;
static final short IDXEIDF = 0x258F;
static final short IDXERTY = 0x2590;
static final short IDXEBKR = 0x2591;
/**
 * The three CHKE names take 0x25E5 to 0x25E7, decimal 9701 to 9703.
 */
static final short CHKEBAS = 0x25E5;
static final short CHKELOP = 0x25E6;
static final short CHKEREP = 0x25E7;
/**
 * PRSETMT at 0x2649 = 9801 opens the second PRSE run, the largest unbroken one: 200 names filling
 * every value through PRSESET at 0x2710 = 10000. So the nth name holds 9800 + n; the eleventh,
 * PRSEMTS, is 0x2650 = 9808 only if counted from nine, which shows why counting by hand is
 * error-prone and the literal should be read instead.
 */
static final short PRSETMT = 0x2649;
static final short PRSEIST = 0x264A;
static final short PRSEICO = 0x264B;
static final short PRSEMEK = 0x264C;
static final short PRSECNH = 0x264D;
static final short PRSEMUK = 0x264E;
static final short PRSEMDB = 0x264F;
static final short PRSEMTS = 0x2650;
static final short PRSEFUU = 0x2651;
static final short PRSEFUO = 0x2652;
static final short PRSEFUP = 0x2653;
static final short PRSESFU = 0x2654;
static final short PRSEUNA = 0x2655;
static final short PRSERCT = 0x2656;
static final short PRSERCI = 0x2657;
static final short PRSEETC = 0x2658;
static final short PRSEMKY = 0x2659;
static final short PRSEIPC = 0x265A;
static final short PRSECPK = 0x265B;
static final short PRSECNN = 0x265C;
static final short PRSEPCN = 0x265D;
static final short PRSEIFK = 0x265E;
static final short PRSEIFC = 0x265F;
static final short PRSEFKA = 0x2660;
static final short PRSECFK = 0x2661;
static final short PRSEFCN = 0x2662;
static final short PRSEMRK = 0x2663;
static final short PRSEIRN = 0x2664;
static final short PRSEMFR = 0x2665;
static final short PRSEACN = 0x2666;
static final short PRSESRC = 0x2667;
static final short PRSEFDN = 0x2668;
static final short PRSEFNC = 0x2669;
static final short PRSESDN = 0x266A;
static final short PRSEIDR = 0x266B;
static final short PRSETKF = 0x266C;
static final short PRSEMDL = 0x266D;
static final short PRSEPND = 0x266E;
static final short PRSEPTI = 0x266F;
static final short PRSEPKA = 0x2670;
static final short PRSEPKN = 0x2671;
static final short PRSEEMP = 0x2672;
static final short PRSEATS = 0x2673;
static final short PRSETDS = 0x2674;
static final short PRSESFD = 0x2675;
static final short PRSEFRS = 0x2676;
static final short PRSEICR = 0x2677;
static final short PRSEOOL = 0x2678;
static final short PRSEISV = 0x2679;
static final short PRSEIDN = 0x267A;
static final short PRSEIAR = 0x267B;
static final short PRSEIAF = 0x267C;
static final short PRSEMZK = 0x267D;
static final short PRSEISG = 0x267E;
static final short PRSEUSK = 0x267F;
static final short PRSEISK = 0x2680;
static final short PRSESGK = 0x2681;
static final short PRSEASO = 0x2682;
static final short PRSEADO = 0x2683;
static final short PRSEIDE = 0x2684;
static final short PRSEABO = 0x2685;
static final short PRSENDQ = 0x2686;
static final short PRSEASL = 0x2687;
static final short PRSEUMI = 0x2688;
static final short PRSEIUC = 0x2689;
static final short PRSEMFN = 0x268A;
static final short PRSEMPF = 0x268B;
static final short PRSEEFN = 0x268C;
static final short PRSECOU = 0x268D;
static final short PRSEVCR = 0x268E;
static final short PRSECNS = 0x268F;
static final short PRSETMB = 0x2690;
static final short PRSEMEX = 0x2691;
static final short PRSEITI = 0x2692;
static final short PRSEMPT = 0x2693;
static final short PRSEMEN = 0x2694;
static final short PRSEDBK = 0x2695;
static final short PRSEMCO = 0x2696;
static final short PRSEPTS = 0x2697;
static final short PRSEBPT = 0x2698;
static final short PRSESLK = 0x2699;
static final short PRSEIPN = 0x269A;
static final short PRSETMU = 0x269B;
static final short PRSENEU = 0x269C;
static final short PRSEOOM = 0x269D;
static final short PRSEBOS = 0x269E;
static final short PRSEFMB = 0x269F;
static final short PRSEEWT = 0x26A0;
static final short PRSEIET = 0x26A1;
static final short PRSECDN = 0x26A2;
static final short PRSEMIN = 0x26A3;
static final short PRSEBES = 0x26A4;
static final short PRSEBEV = 0x26A5;
static final short PRSEMCT = 0x26A6;
static final short PRSEECP = 0x26A7;
static final short PRSEMCS = 0x26A8;
static final short PRSEIDS = 0x26A9;
static final short PRSEMBA = 0x26AA;
static final short PRSEMAL = 0x26AB;
static final short PRSEMTR = 0x26AC;
static final short PRSEMFE = 0x26AD;
static final short PRSEISS = 0x26AE;
static final short PRSEMOT = 0x26AF;
static final short PRSENTB = 0x26B0;
static final short PRSEIFT = 0x26B1;
static final short PRSENTU = 0x26B2;
static final short PRSEICP = 0x26B3;
static final short PRSEMIA = 0x26B4;
static final short PRSEMLN = 0x26B5;
static final short PRSEMDT = 0x26B6;
static final short PRSEDVN = 0x26B7;
static final short PRSEIVE = 0x26B8;
static final short PRSEMLD = 0x26B9;
static final short PRSEDPS = 0x26BA;
static final short PRSENPS = 0x26BB;
static final short PRSEDLS = 0x26BC;
static final short PRSENLS = 0x26BD;
static final short PRSEIPI = 0x26BE;
static final short PRSEDAS = 0x26BF;
static final short PRSEILI = 0x26C0;
static final short PRSEIAI = 0x26C1;
static final short PRSEUPC = 0x26C2;
static final short PRSEBMF = 0x26C3;
static final short PRSETMG = 0x26C4;
static final short PRSETME = 0x26C5;
static final short PRSENAG = 0x26C6;
static final short PRSEILN = 0x26C7;
static final short PRSEBVN = 0x26C8;
static final short PRSEMCL = 0x26C9;
static final short PRSEMHP = 0x26CA;
static final short PRSEUPS = 0x26CB;
static final short PRSECFF = 0x26CC;
static final short PRSEMVR = 0x26CD;
static final short PRSEBPN = 0x26CE;
static final short PRSEMNM = 0x26CF;
static final short PRSEUVN = 0x26D0;
static final short PRSEBMP = 0x26D1;
static final short PRSEIPS = 0x26D2;
static final short PRSEMIF = 0x26D3;
static final short PRSEIOU = 0x26D4;
static final short PRSEDLN = 0x26D5;
static final short PRSEULN = 0x26D6;
static final short PRSEBBC = 0x26D7;
static final short PRSEICI = 0x26D8;
static final short PRSEOBS = 0x26D9;
static final short PRSEVTT = 0x26DA;
static final short PRSEMSQ = 0x26DB;
static final short PRSEHIH = 0x26DC;
static final short PRSENRK = 0x26DD;
static final short PRSENSH = 0x26DE;
static final short PRSEMDS = 0x26DF;
static final short PRSEDVC = 0x26E0;
static final short PRSEIVT = 0x26E1;
static final short PRSEITG = 0x26E2;
static final short PRSEIVP = 0x26E3;
static final short PRSEMXK = 0x26E4;
static final short PRSEMIV = 0x26E5;
static final short PRSEVPP = 0x26E6;
static final short PRSEMRA = 0x26E7;
static final short PRSEMVY = 0x26E8;
static final short PRSENBA = 0x26E9;
static final short PRSEMVA = 0x26EA;
static final short PRSEIVV = 0x26EB;
static final short PRSEMNO = 0x26EC;
static final short PRSERED = 0x26ED;
static final short PRSEMEA = 0x26EE;
static final short PRSEMRS = 0x26EF;
static final short PRSEIRF = 0x26F0;
static final short PRSEBXN = 0x26F1;
static final short PRSEBCN = 0x26F2;
static final short PRSEIVI = 0x26F3;
static final short PRSEIAG = 0x26F4;
static final short PRSEIFU = 0x26F5;
static final short PRSEMPB = 0x26F6;
static final short PRSEICV = 0x26F7;
static final short PRSENNE = 0x26F8;
static final short PRSEMTP = 0x26F9;
static final short PRSEVVN = 0x26FA;
static final short PRSEVPM = 0x26FB;
static final short PRSEVRI = 0x26FC;
static final short PRSEMTX = 0x26FD;
static final short PRSEIEP = 0x26FE;
static final short PRSEMPS = 0x26FF;
static final short PRSEITC = 0x2700;
static final short PRSESSC = 0x2701;
static final short PRSESAS = 0x2702;
static final short PRSEIAP = 0x2703;
static final short PRSEIKV = 0x2704;
static final short PRSEDFN = 0x2705;
static final short PRSEMAI = 0x2706;
static final short PRSEMSG = 0x2707;
static final short PRSEDMM = 0x2708;
static final short PRSERNA = 0x2709;
static final short PRSEARC = 0x270A;
static final short PRSEOPT = 0x270B;
static final short PRSEMBS = 0x270C;
static final short PRSEVOT = 0x270D;
static final short PRSEVVE = 0x270E;
static final short PRSEVCN = 0x270F;
static final short PRSESET = 0x2710;
/**
 * The six MTHE names take 0x2711 to 0x2716, decimal 10001 to 10006, directly after PRSESET. Their
 * digits equal the value minus 10000.
 */
static final short MTHE001 = 0x2711;
static final short MTHE002 = 0x2712;
static final short MTHE003 = 0x2713;
static final short MTHE004 = 0x2714;
static final short MTHE005 = 0x2715;
static final short MTHE006 = 0x2716;
/**
 * The three DSME names take 0x2775 to 0x2777, decimal 10101 to 10103.
 */
static final short DSMEIMT = 0x2775;
static final short DSMEMNF = 0x2776;
static final short DSMEOOM = 0x2777;
/**
 * KBDEKOR is 0x27D9 = 10201, the only name in its hundred.
 */
static final short KBDEKOR = 0x27D9;
/**
 * The three MCIE names take 0x283D to 0x283F, decimal 10301 to 10303.
 */
static final short MCIEIES = 0x283D;
static final short MCIEIIS = 0x283E;
static final short MCIEIAT = 0x283F;
/**
 * SQLENLD at 0x28A1 = 10401 opens the second SQLE run, whose suffixes differ from those in the
 * first. It holds 45 names up to SQLEUBC at 0x28CE = 10446. The only break is 0x28A6 = 10406,
 * between SQLENDE and SQLEBCS.
 */
static final short SQLENLD = 0x28A1;
static final short SQLEINM = 0x28A2;
static final short SQLECAO = 0x28A3;
static final short SQLEMSE = 0x28A4;
static final short SQLENDE = 0x28A5;
static final short SQLEBCS = 0x28A7;
static final short SQLEFCH = 0x28A8;
static final short SQLEIBF = 0x28A9;
static final short SQLENEU = 0x28AA;
static final short SQLENFQ = 0x28AB;
static final short SQLERSV = 0x28AC;
static final short SQLELIP = 0x28AD;
static final short SQLECAQ = 0x28AE;
static final short SQLEANT = 0x28AF;
static final short SQLESTO = 0x28B0;
static final short SQLEACN = 0x28B1;
static final short SQLEACD = 0x28B2;
static final short SQLECRD = 0x28B3;
static final short SQLECSD = 0x28B4;
static final short SQLECOF = 0x28B5;
static final short SQLEFAE = 0x28B6;
static final short SQLENNB = 0x28B7;
static final short SQLEIVN = 0x28B8;
static final short SQLECAX = 0x28B9;
static final short SQLEFNP = 0x28BA;
static final short SQLEITH = 0x28BB;
static final short SQLESNE = 0x28BC;
static final short SQLECNL = 0x28BD;
static final short SQLEMID = 0x28BE;
static final short SQLENID = 0x28BF;
static final short SQLEAID = 0x28C0;
static final short SQLEUID = 0x28C1;
static final short SQLEIPN = 0x28C2;
static final short SQLEBEV = 0x28C3;
static final short SQLENPR = 0x28C4;
static final short SQLETNS = 0x28C5;
static final short SQLENDT = 0x28C6;
static final short SQLEDTR = 0x28C7;
static final short SQLESDT = 0x28C8;
static final short SQLESIZ = 0x28C9;
static final short SQLELOD = 0x28CA;
static final short SQLEINI = 0x28CB;
static final short SQLEIEX = 0x28CC;
static final short SQLEDON = 0x28CD;
static final short SQLEUBC = 0x28CE;
/**
 * The nine NUME names take 0x2905 to 0x290D, decimal 10501 to 10509.
 */
static final short NUMEBNP = 0x2905;
static final short NUMENLS = 0x2906;
static final short NUMENLL = 0x2907;
static final short NUMEETS = 0x2908;
static final short NUMEETL = 0x2909;
static final short NUMEMNM = 0x290A;
static final short NUMEBNM = 0x290B;
static final short NUMEDTS = 0x290C;
static final short NUMEDTL = 0x290D;
/**
 * The seven MDBE names take 0x2969 to 0x296F, decimal 10601 to 10607.
 */
static final short MDBENSC = 0x2969;
static final short MDBECOI = 0x296A;
static final short MDBEXXX = 0x296B;
static final short MDBEUME = 0x296C;
static final short MDBEMMV = 0x296D;
static final short MDBEICT = 0x296E;
static final short MDBEIDT = 0x296F;
/**
 * PFSENEF at 0x29CD = 10701 starts 24 consecutive PFSE values through PFSEMDC at 0x29E4 = 10724.
 * PFSE002 is 0x29DA = 10714 and PFSE001 is 0x29DE = 10718, so their digits do not give their place
 * in the run.
 */
static final short PFSENEF = 0x29CD;
static final short PFSEIFH = 0x29CE;
static final short PFSEIEN = 0x29CF;
static final short PFSEIAI = 0x29D0;
static final short PFSEIPE = 0x29D1;
static final short PFSECOV = 0x29D2;
static final short PFSECOD = 0x29D3;
static final short PFSECFV = 0x29D4;
static final short PFSECFD = 0x29D5;
static final short PFSECAV = 0x29D6;
static final short PFSECAD = 0x29D7;
static final short PFSECOA = 0x29D8;
static final short PFSECEM = 0x29D9;
static final short PFSE002 = 0x29DA;
static final short PFSECEF = 0x29DB;
static final short PFSECEE = 0x29DC;
static final short PFSENPD = 0x29DD;
static final short PFSE001 = 0x29DE;
static final short PFSEFDE = 0x29DF;
static final short PFSECAI = 0x29E0;
static final short PFSECDO = 0x29E1;
static final short PFSECEV = 0x29E2;
static final short PFSECOR = 0x29E3;
static final short PFSEMDC = 0x29E4;
/**
 * SVCECAT at 0x2A31 = 10801 begins 52 consecutive SVCE values through SVCEDNK at 0x2A64 = 10852.
 */
static final short SVCECAT = 0x2A31;
static final short SVCEVNM = 0x2A32;
static final short SVCESNM = 0x2A33;
static final short SVCEDAN = 0x2A34;
static final short SVCEDSG = 0x2A35;
static final short SVCEDSA = 0x2A36;
static final short SVCENPD = 0x2A37;
static final short SVCESCD = 0x2A38;
static final short SVCEECD = 0x2A39;
static final short SVCEDCS = 0x2A3A;
static final short SVCEFCS = 0x2A3B;
static final short SVCEANF = 0x2A3C;
static final short SVCEDNF = 0x2A3D;
static final short SVCEDAE = 0x2A3E;
static final short SVCEIRS = 0x2A3F;
static final short SVCEIFS = 0x2A40;
static final short SVCEFAE = 0x2A41;
static final short SVCEFCE = 0x2A42;
static final short SVCEIOE = 0x2A43;
static final short SVCECCD = 0x2A44;
static final short SVCEAAE = 0x2A45;
static final short SVCEFNF = 0x2A46;
static final short SVCEMNE = 0x2A47;
static final short SVCECCM = 0x2A48;
static final short SVCESGN = 0x2A49;
static final short SVCEDSO = 0x2A4A;
static final short SVCEANS = 0x2A4B;
static final short SVCEDFE = 0x2A4C;
static final short SVCEIRF = 0x2A4D;
static final short SVCEIWF = 0x2A4E;
static final short SVCEDNA = 0x2A4F;
static final short SVCEMTF = 0x2A50;
static final short SVCEMZK = 0x2A51;
static final short SVCENOP = 0x2A52;
static final short SVCETNF = 0x2A53;
static final short SVCEUSC = 0x2A54;
static final short SVCEDNE = 0x2A55;
static final short SVCEPDE = 0x2A56;
static final short SVCEPDD = 0x2A57;
static final short SVCEPIU = 0x2A58;
static final short SVCEIGP = 0x2A59;
static final short SVCECSA = 0x2A5A;
static final short SVCECSD = 0x2A5B;
static final short SVCECSE = 0x2A5C;
static final short SVCEATE = 0x2A5D;
static final short SVCECOF = 0x2A5E;
static final short SVCEAAA = 0x2A5F;
static final short SVCEAFE = 0x2A60;
static final short SVCECCT = 0x2A61;
static final short SVCEUCM = 0x2A62;
static final short SVCEISC = 0x2A63;
static final short SVCEDNK = 0x2A64;
/**
 * MESECLM at 0x2A95 = 10901 starts 16 consecutive values through MESEAIN at 0x2AA4 = 10916.
 */
static final short MESECLM = 0x2A95;
static final short MESECOM = 0x2A96;
static final short MESEIXC = 0x2A97;
static final short MESEIYC = 0x2A98;
static final short MESEIMP = 0x2A99;
static final short MESEISV = 0x2A9A;
static final short MESEIMI = 0x2A9B;
static final short MESEMMC = 0x2A9C;
static final short MESECAM = 0x2A9D;
static final short MESEEOF = 0x2A9E;
static final short MESEMEQ = 0x2A9F;
static final short MESEEEC = 0x2AA0;
static final short MESEIES = 0x2AA1;
static final short MESEMMS = 0x2AA2;
static final short MESEMMV = 0x2AA3;
static final short MESEAIN = 0x2AA4;
/**
 * HSHECSS is 0x2AF9 = 11001, the only name in its hundred.
 */
static final short HSHECSS = 0x2AF9;
/**
 * The six APAE names take 0x2B5D to 0x2B62, decimal 11101 to 11106.
 */
static final short APAECNA = 0x2B5D;
static final short APAEOOM = 0x2B5E;
static final short APAETMB = 0x2B5F;
static final short APAECNC = 0x2B60;
static final short APAECNU = 0x2B61;
static final short APAEUSP = 0x2B62;
/**
 * The seven GFSE names take 0x2BC1 to 0x2BC7, decimal 11201 to 11207.
 */
static final short GFSEICF = 0x2BC1;
static final short GFSEIVF = 0x2BC2;
static final short GFSECAV = 0x2BC3;
static final short GFSECAD = 0x2BC4;
static final short GFSEMAX = 0x2BC5;
static final short GFSELCM = 0x2BC6;
static final short GFSEIFD = 0x2BC7;
/**
 * CACECNE at 0x2C25 = 11301 begins 31 consecutive CACE values through CACEMEL at 0x2C43 = 11331.
 */
static final short CACECNE = 0x2C25;
static final short CACEICC = 0x2C26;
static final short CACEMTB = 0x2C27;
static final short CACEUIO = 0x2C28;
static final short CACEATY = 0x2C29;
static final short CACECTR = 0x2C2A;
static final short CACEGEE = 0x2C2B;
static final short CACEQNS = 0x2C2C;
static final short CACETYP = 0x2C2D;
static final short CACEUTT = 0x2C2E;
static final short CACEUIT = 0x2C2F;
static final short CACEUOO = 0x2C30;
static final short CACEOOM = 0x2C31;
static final short CACEUAO = 0x2C32;
static final short CACEUOC = 0x2C33;
static final short CACESEL = 0x2C34;
static final short CACECNS = 0x2C35;
static final short CACEMMI = 0x2C36;
static final short CACEUCT = 0x2C37;
static final short CACEITB = 0x2C38;
static final short CACEMCK = 0x2C39;
static final short CACEMAO = 0x2C3A;
static final short CACENSC = 0x2C3B;
static final short CACENOB = 0x2C3C;
static final short CACEWNA = 0x2C3D;
static final short CACETBN = 0x2C3E;
static final short CACEIXN = 0x2C3F;
static final short CACESYN = 0x2C40;
static final short CACESCR = 0x2C41;
static final short CACEOCS = 0x2C42;
static final short CACEMEL = 0x2C43;
/**
 * The six DFSE names take 0x2C89 to 0x2C8E, decimal 11401 to 11406.
 */
static final short DFSEEOF = 0x2C89;
static final short DFSEVMI = 0x2C8A;
static final short DFSEVMF = 0x2C8B;
static final short DFSEEXP = 0x2C8C;
static final short DFSEOSP = 0x2C8D;
static final short DFSEOOM = 0x2C8E;
/**
 * The three TMPE names take 0x2CED to 0x2CEF, decimal 11501 to 11503.
 */
static final short TMPEOOM = 0x2CED;
static final short TMPEOVF = 0x2CEE;
static final short TMPEUND = 0x2CEF;
/**
 * DBOECTL at 0x2D51 = 11601 opens the second DBOE run: 19 consecutive values through DBOEALT at
 * 0x2D63 = 11619, with suffixes that do not repeat those of the run at 201.
 */
static final short DBOECTL = 0x2D51;
static final short DBOEICN = 0x2D52;
static final short DBOEIAC = 0x2D53;
static final short DBOEDRO = 0x2D54;
static final short DBOESCT = 0x2D55;
static final short DBOEAWS = 0x2D56;
static final short DBOECDR = 0x2D57;
static final short DBOEIMI = 0x2D58;
static final short DBOEINI = 0x2D59;
static final short DBOEIAI = 0x2D5A;
static final short DBOEIUI = 0x2D5B;
static final short DBOEOSR = 0x2D5C;
static final short DBOEUSD = 0x2D5D;
static final short DBOETPD = 0x2D5E;
static final short DBOECVS = 0x2D5F;
static final short DBOECNS = 0x2D60;
static final short DBOESPE = 0x2D61;
static final short DBOEEFE = 0x2D62;
static final short DBOEALT = 0x2D63;
/**
 * PRSENKC at 0x2DB5 = 11701 opens the third PRSE run, which ends with PRSETMA at 0x2DFC = 11772.
 * The next constant is PSTE001 at 11901, so 11773 to 11900 carry no name.
 */
static final short PRSENKC = 0x2DB5;
static final short PRSEQNA = 0x2DB6;
static final short PRSEIOV = 0x2DB7;
static final short PRSEICF = 0x2DB8;
static final short PRSEIUO = 0x2DB8;
static final short PRSEINT = 0x2DB9;
static final short PRSEXDL = 0x2DBA;
static final short PRSEISF = 0x2DBB;
static final short PRSENFN = 0x2DBC;
static final short PRSENOV = 0x2DBD;
static final short PRSERVM = 0x2DBE;
static final short PRSESFL = 0x2DBF;
static final short PRSENLF = 0x2DC0;
static final short PRSESND = 0x2DC1;
static final short PRSEMLR = 0x2DC2;
static final short PRSENSP = 0x2DC3;
static final short PRSENUL = 0x2DC4;
static final short PRSEIEV = 0x2DC5;
static final short PRSEEFK = 0x2DC6;
static final short PRSEIRT = 0x2DC7;
static final short PRSEEDT = 0x2DC8;
static final short PRSEUDT = 0x2DC9;
static final short PRSEBFN = 0x2DCA;
static final short PRSEMMC = 0x2DCB;
static final short PRSEBLN = 0x2DCC;
static final short PRSEMLC = 0x2DCD;
static final short PRSEMMN = 0x2DCE;
static final short PRSEBFI = 0x2DCF;
static final short PRSEMMO = 0x2DD0;
static final short PRSEION = 0x2DD1;
static final short PRSEMPW = 0x2DD2;
static final short PRSEMTW = 0x2DD3;
static final short PRSEESS = 0x2DD4;
static final short PRSEEXF = 0x2DD5;
static final short PRSEIEF = 0x2DD6;
static final short PRSEIQC = 0x2DD7;
static final short PRSENAS = 0x2DD8;
static final short PRSEIDA = 0x2DD9;
static final short PRSEIDV = 0x2DDA;
static final short PRSEIAT = 0x2DDB;
static final short PRSEEFT = 0x2DDC;
static final short PRSEICT = 0x2DDD;
static final short PRSENOA = 0x2DDE;
static final short PRSETOR = 0x2DDF;
static final short PRSELTL = 0x2DE0;
static final short PRSESPN = 0x2DE1;
static final short PRSEPCT = 0x2DE2;
static final short PRSEMST = 0x2DE3;
static final short PRSEIDT = 0x2DE4;
static final short PRSENSC = 0x2DE5;
static final short PRSEBSO = 0x2DE6;
static final short PRSEBCO = 0x2DE7;
static final short PRSEIKN = 0x2DE8;
static final short PRSEDSO = 0x2DE9;
static final short PRSEMJN = 0x2DEA;
static final short PRSEMOR = 0x2DEB;
static final short PRSEMUS = 0x2DEC;
static final short PRSEXON = 0x2DED;
static final short PRSEMON = 0x2DEE;
static final short PRSEMXT = 0x2DEF;
static final short PRSEMNI = 0x2DF0;
static final short PRSEXNU = 0x2DF1;
static final short PRSEXNO = 0x2DF2;
static final short PRSEXOU = 0x2DF3;
static final short PRSETTL = 0x2DF4;
static final short PRSEONQ = 0x2DF5;
static final short PRSEFTL = 0x2DF6;
static final short PRSEOAI = 0x2DF7;
static final short PRSEIDI = 0x2DF8;
static final short PRSEST0 = 0x2DF9;
static final short PRSEICG = 0x2DFA;
static final short PRSEINS = 0x2DFB;
static final short PRSETMA = 0x2DFC;
/**
 * In the PSTE run the digits after PSTE equal the value minus 11900. PSTE001 is 0x2E7D = 11901 and
 * PSTE023 is 0x2E93 = 11923. The run has 17 names across those 23 slots.
 */
static final short PSTE001 = 0x2E7D;
static final short PSTE002 = 0x2E7E;
static final short PSTE003 = 0x2E7F;
static final short PSTE004 = 0x2E80;
static final short PSTE005 = 0x2E81;
static final short PSTE006 = 0x2E82;
static final short PSTE007 = 0x2E83;
static final short PSTE008 = 0x2E84;
static final short PSTE010 = 0x2E86;
static final short PSTE011 = 0x2E87;
static final short PSTE012 = 0x2E88;
static final short PSTE015 = 0x2E8B;
static final short PSTE017 = 0x2E8D;
static final short PSTE019 = 0x2E8F;
static final short PSTE020 = 0x2E90;
static final short PSTE022 = 0x2E92;
static final short PSTE023 = 0x2E93;
/**
 * The twelve CFOE names take 0x2EE1 to 0x2EEC, decimal 12001 to 12012.
 */
static final short CFOEMSK = 0x2EE1;
static final short CFOEMSZ = 0x2EE2;
static final short CFOEMDK = 0x2EE3;
static final short CFOEMDR = 0x2EE4;
static final short CFOEFAE = 0x2EE5;
static final short CFOEOPE = 0x2EE6;
static final short CFOELTL = 0x2EE7;
static final short CFOEMPK = 0x2EE8;
static final short CFOEMPX = 0x2EE9;
static final short CFOENFS = 0x2EEA;
static final short CFOECAM = 0x2EEB;
static final short CFOEDBS = 0x2EEC;
/**
 * The three GBSE names take 0x2F45 to 0x2F47, decimal 12101 to 12103, and their digits equal the
 * value minus 12100.
 */
static final short GBSE001 = 0x2F45;
static final short GBSE002 = 0x2F46;
static final short GBSE003 = 0x2F47;
/**
 * TRCECCF is 0x2FA9 = 12201, the only name in its hundred.
 */
static final short TRCECCF = 0x2FA9;
/**
 * DMNECAD and DMNEBIP take 0x300D = 12301 and 0x300E = 12302.
 */
static final short DMNECAD = 0x300D;
static final short DMNEBIP = 0x300E;
/**
 * TLEEREG at 0x3071 = 12401 starts a TLEE run of 27 names through TLEESTS at 0x308C = 12428. The
 * one break is 0x307A = 12410, between TLEEWKB and TLEETNR. TLEE020 is 0x3084 = 12420, so its
 * digits match the value minus 12400.
 */
static final short TLEEREG = 0x3071;
static final short TLEELNK = 0x3072;
static final short TLEETSK = 0x3073;
static final short TLEETLK = 0x3074;
static final short TLEECUV = 0x3075;
static final short TLEECMD = 0x3076;
static final short TLEECIS = 0x3077;
static final short TLEESIS = 0x3078;
static final short TLEEWKB = 0x3079;
static final short TLEETNR = 0x307B;
static final short TLEETIH = 0x307C;
static final short TLEETRE = 0x307D;
static final short TLEEHRE = 0x307E;
static final short TLEESPE = 0x307F;
static final short TLEEASE = 0x3080;
static final short TLEEFTS = 0x3081;
static final short TLEEBNL = 0x3082;
static final short TLEEBTL = 0x3083;
static final short TLEE020 = 0x3084;
static final short TLEECNA = 0x3085;
static final short TLEEOPF = 0x3086;
static final short TLEEAFB = 0x3087;
static final short TLEEAWB = 0x3088;
static final short TLEEUAB = 0x3089;
static final short TLEEBNA = 0x308A;
static final short TLEECNR = 0x308B;
static final short TLEESTS = 0x308C;
/**
 * The second SPEE run holds five names, 0x30D5 to 0x30D9 or 12501 to 12505. SPEECLL, SPEEGPA,
 * SPEERTL and SPEEEFE share their suffixes with EXFECLL through EXFEEFE and sit exactly 400 below
 * them: 12501 against 12901.
 */
static final short SPEECLL = 0x30D5;
static final short SPEEGPA = 0x30D6;
static final short SPEERTL = 0x30D7;
static final short SPEEEFE = 0x30D8;
static final short SPEERSL = 0x30D9;
/**
 * SEQEUSA and SEQEOOM take 0x3139 = 12601 and 0x313A = 12602.
 */
static final short SEQEUSA = 0x3139;
static final short SEQEOOM = 0x313A;
/**
 * The three MTSE names take 0x319D to 0x319F, decimal 12701 to 12703.
 */
static final short MTSETGV = 0x319D;
static final short MTSETSV = 0x319E;
static final short MTSECSM = 0x319F;
/**
 * The ten NDSE names take 0x3201 to 0x320A, decimal 12801 to 12810.
 */
static final short NDSENOE = 0x3201;
static final short NDSENOA = 0x3202;
static final short NDSENOC = 0x3203;
static final short NDSEAEX = 0x3204;
static final short NDSECEX = 0x3205;
static final short NDSEOOM = 0x3206;
static final short NDSEINP = 0x3207;
static final short NDSENOR = 0x3208;
static final short NDSEERR = 0x3209;
static final short NDSEECC = 0x320A;
/**
 * EXFECLL at 0x3265 = 12901 begins 34 consecutive EXFE values through EXFENNA at 0x3286 = 12934.
 */
static final short EXFECLL = 0x3265;
static final short EXFEGPA = 0x3266;
static final short EXFERTL = 0x3267;
static final short EXFEEFE = 0x3268;
static final short EXFECAH = 0x3269;
static final short EXFEDND = 0x326A;
static final short EXFECFL = 0x326B;
static final short EXFECAO = 0x326C;
static final short EXFEUEE = 0x326D;
static final short EXFECAM = 0x326E;
static final short EXFERME = 0x326F;
static final short EXFECSS = 0x3270;
static final short EXFECNS = 0x3271;
static final short EXFEECD = 0x3272;
static final short EXFECDS = 0x3273;
static final short EXFECAS = 0x3274;
static final short EXFECFD = 0x3275;
static final short EXFEFSD = 0x3276;
static final short EXFEFSE = 0x3277;
static final short EXFECMR = 0x3278;
static final short EXFEURP = 0x3279;
static final short EXFEIER = 0x327A;
static final short EXFECGA = 0x327B;
static final short EXFECFH = 0x327C;
static final short EXFECLS = 0x327D;
static final short EXFEDOV = 0x327E;
static final short EXFEDNI = 0x327F;
static final short EXFEEDC = 0x3280;
static final short EXFEFED = 0x3281;
static final short EXFEHFB = 0x3282;
static final short EXFEHNF = 0x3283;
static final short EXFEEOE = 0x3284;
static final short EXFEUCD = 0x3285;
static final short EXFENNA = 0x3286;
/**
 * BRMEAEX at 0x32C9 = 13001 starts the last run: 61 consecutive BRME values through BRMERNS at
 * 0x3305 = 13061, the highest value in the class and still under half the short limit of 32767.
 */
static final short BRMEAEX = 0x32C9;
static final short BRMESRQ = 0x32CA;
static final short BRMEENN = 0x32CB;
static final short BRMENOC = 0x32CC;
static final short BRMEQTI = 0x32CD;
static final short BRMEQIF = 0x32CE;
static final short BRMECAF = 0x32CF;
static final short BRMEQSI = 0x32D0;
static final short BRMEQAI = 0x32D1;
static final short BRMEENF = 0x32D2;
static final short BRMECTS = 0x32D3;
static final short BRMEMSE = 0x32D4;
static final short BRMECRE = 0x32D5;
static final short BRMECSE = 0x32D6;
static final short BRMESRE = 0x32D7;
static final short BRMESSE = 0x32D8;
static final short BRMESNB = 0x32D9;
static final short BRMESTO = 0x32DA;
static final short BRMESMF = 0x32DB;
static final short BRMESOE = 0x32DC;
static final short BRMEMVF = 0x32DD;
static final short BRMESEF = 0x32DE;
static final short BRMESRO = 0x32DF;
static final short BRMESWF = 0x32E0;
static final short BRMESCF = 0x32E1;
static final short BRMEOMF = 0x32E2;
static final short BRMELCF = 0x32E3;
static final short BRMELOF = 0x32E4;
static final short BRMELNI = 0x32E5;
static final short BRMELNS = 0x32E6;
static final short BRMEMNN = 0x32E7;
static final short BRMEMNC = 0x32E8;
static final short BRMENEO = 0x32E9;
static final short BRMEPIF = 0x32EA;
static final short BRMEMSF = 0x32EB;
static final short BRMEMPF = 0x32EC;
static final short BRMEMBA = 0x32ED;
static final short BRMEMII = 0x32EE;
static final short BRMEMZF = 0x32EF;
static final short BRMEMWF = 0x32F0;
static final short BRMECSF = 0x32F1;
static final short BRMERSF = 0x32F2;
static final short BRMECFF = 0x32F3;
static final short BRMENIO = 0x32F4;
static final short BRMESQF = 0x32F5;
static final short BRMEFQF = 0x32F6;
static final short BRMEWQF = 0x32F7;
static final short BRMEQTO = 0x32F8;
static final short BRMEREF = 0x32F9;
static final short BRMERNR = 0x32FA;
static final short BRMERCM = 0x32FB;
static final short BRMELOP = 0x32FC;
static final short BRMEQIU = 0x32FD;
static final short BRMELBE = 0x32FE;
static final short BRMELRE = 0x32FF;
static final short BRMERLF = 0x3300;
static final short BRMERMI = 0x3301;
static final short BRMELFI = 0x3302;
static final short BRMEQNU = 0x3303;
static final short BRMESDA = 0x3304;
static final short BRMERNS = 0x3305;
}
