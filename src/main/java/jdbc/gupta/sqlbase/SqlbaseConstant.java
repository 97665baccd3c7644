/*
 * Holds the package's fixed numbers and strings, plus one lookup method that turns a cursor-state
 * number into its name. The values fall into groups: buffer and message limits, sizes and
 * positions within fixed-length blocks, bit flags, numbered codes for message types, server
 * requests, statement kinds and data types, and parameter ids. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it, and changing a value means
 * recompiling those classes too. Every member except UNSUP_METHOD is package-private.
 */
package jdbc.gupta.sqlbase;

/**
 * This class represents definations that are used by only within the package.
 */
public class SqlbaseConstant {

	/*
	 * Tracing switch.
	 */
    static final boolean    TRACING_ON        = true;


    // PACKAGECONSTANTS
    static final String     CURRENT_CURSOR_BIND_NAME = "D W R";

    /**
     * MAXINMESSAGE, MAXIOMESSAGE, MAX_TCP_BUFSIZE and SQLMBSL all hold 32000. That is below 32767
     * (SQLMCG1, SYSMSB2), so each fits a signed Java short without wrapping.
     */
    static final int        MAXINMESSAGE        = 32000;
    static final int        MAXIOMESSAGE        = 32000;
    static final int        MAX_STREAM_BUFSIZE  = 1024;
    static final int        MAX_TCP_BUFSIZE     = 32000;
    static final int        MAX_SOCKET_SLEEPTIME = 1;

    /**
     * STRING_TYPE, INTEGER_TYPE and SHORT_TYPE are the distinct values 0, 1 and 2, so a switch
     * over them can give each its own case label.
     */
    static final int        STRING_TYPE         = 0;
    static final int        INTEGER_TYPE        = 1;
    static final int        SHORT_TYPE          = 2;

	/**
	 * There are 1,000,000 nanoseconds in a millisecond, so 5 ms times NANOSPERMILLIS gives
	 * 5,000,000 ns. Because the constant is a long, such products are computed in 64-bit
	 * arithmetic.
	 */
	static final long NANOSPERMILLIS	= 1000000;
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000. As a long, 30,000 days times this gives 2,592,000,000,000
	 * without overflowing, whereas an int would wrap past 2,147,483,647.
	 */
	static final long MILLISPERDAY		= 86400000;
	/**
	 * MILLISPERDAY_STR and GMT_OFFSET_STR repeat the digits of their numeric twins as text.
	 * Changing either number leaves its string unchanged unless the string is edited as well.
	 */
	static final String MILLISPERDAY_STR = "86400000";
	static final int GMT_OFFSET			= 25569;			// Used in date conversions
	static final String GMT_OFFSET_STR	= "25569";
    
    // PACKAGEDATATYPES

    static final int        NUMBIAS             = 64;
    static final int        NUMMSIZ             = 12;
    /**
     * NUMPBIT is 128, the value of bit 7. As an int it stays positive, whereas (byte) 128 would
     * read as -128.
     */
    static final int        NUMPBIT             = 128;
    static final int        NUMSSNO             = 5;
    static final int        NUMBASE             = 100;
    /**
     * NUMCOMP holds the same 100 as NUMBASE but is its own literal, so editing one does not change
     * the other.
     */
    static final int        NUMCOMP             = 100;
    static final int        NUMNMRK             = 101;
    /**
     * Both bounds are derived from NUMBASE: 100 + 14 = 114 for NUMEMAX and 100 - 86 = 14 for
     * NUMEMIN. Changing NUMBASE shifts both bounds with it.
     */
    static final int        NUMEMAX             = (NUMBASE+14);
    static final int        NUMEMIN             = (NUMBASE-86);
    static final int        NUMMCNU             = 27;
    /**
     * NUMFNG2, NUMFNG1, NUMFSUB and NUMFSWP are the single bits 1, 2, 4 and 8. Any mix of them can
     * be ORed into one int and each tested back with &.
     */
    static final int        NUMFNG2             = 1;
    static final int        NUMFNG1             = 2;
    static final int        NUMFSUB             = 4;
    static final int        NUMFSWP             = 8;
    static final int        DBPSIZ              = 2;
    static final int        DBVSIZ              = 2;

    // PACKAGECONNECTION

    static final int        DEFAULT_TIME_OUT     = 60000;

    // PACKAGEDEFINITIONS

    static final short      SQLBSQB             = 1;
    static final byte       CURSOR_ALL            = 0;
    static final short      EOF                 = 1;
    static final byte       SOCKET_BYTE_CNT       = 2;
    static final byte       FILLER                = 2;

    static final int        SQLMBNL             = 36;
    static final int        SQLMLBNL            = 64;
    static final int        SQLMBSL             = 32000;
    /**
     * 32767 is the largest value a signed Java short can hold.
     */
    static final int        SQLMCG1             = 32767;
    static final int        SQLMCKF             = 16;
    static final int        SQLMCLL             = 255;
    static final int        SQLMCLN             = 12;
    static final int        SQLMCLP             = 128;
    static final int        SQLMCMT             = 104;
    static final int        SQLMCNM             = 18;
    static final int        SQLMCOH             = 255;
    static final int        SQLMCST             = 400;
    static final int        SQLMDBA             = 10;
    static final int        SQLMDFN             = 25;
    /**
     * SQLMPSS is defined from SQLMDFN rather than as its own literal, so the two always hold the
     * same value, 25.
     */
    static final int        SQLMPSS             = SQLMDFN;
    static final int        SQLMDMO             = 750;
    static final int        SQLMDNM             = 16;
    static final int        SQLMDVL             = 254;
    static final int        SQLMKVL             = 1000;
    static final int        SQLMCVL             = 1000;
    static final int        SQLMERR             = 255;
    static final int        SQLMETX             = 3000;
    static final int        SQLMLBF             = 512;
    static final int        SQLMUCO             = 253;
    static final int        SQLM2UC             = 1000;
    static final int        SQLMLID             = 32;

    /**
     * MBNNUM, MBNLON and MBNFIL take the values 0, 1 and 2, all below MBNSIZ's 4. The MBD, FCD,
     * MRF and MSD groups below repeat this pattern of a size constant followed by values smaller
     * than it.
     */
    static final byte       MBNSIZ              = 4;
    static final int        MBNNUM              = 0;
    static final int        MBNLON              = 1;
    static final int        MBNFIL              = 2;

    static final byte       MBDSIZ              = 4;
    static final int        MBDPDT              = 0;
    static final int        MBDLEN              = 1;
    static final int        MBDFLG              = 2;
    static final int        MBDFIL              = 3;

    static final byte       MBDFNUL            = 1;

    static final byte       FCDSIZ              = 4;
    static final byte       FCDDTY              = 0;
    static final int        FCDLEN              = 1;
    static final int        FCDFLG              = 2;
    static final int        FCDFIL              = 3;

    static final byte       FCDFNUL            = 1;

    /**
     * RIDSIZ is 20, matching RIDEND below.
     */
    static final byte       RIDSIZ              = 20;

    static final byte       ROWSROP            = 5;

    /**
     * RIDTSN, RIDRSN and RIDUSN are 4 apart (0, 4, 8), and RIDSTS at 12 sits one below RIDROP at
     * 13. RIDROP plus ROWSROP gives 13 + 5 = 18, which is RIDFIL, and 18 + 2 reaches RIDEND = 20 =
     * RIDSIZ. The values therefore tile 20 units with no gap or overlap.
     */
    static final int        RIDTSN              = 0;
    static final int        RIDRSN              = 4;
    static final int        RIDUSN              = 8;
    static final int        RIDSTS              = 12;
    static final int        RIDROP              = 13;
    static final int        RIDFIL              = 18;
    static final int        RIDEND              = 20;

    /**
     * MRFEND equals MRFSIZ (4), so MRFEOF at 0 and MRFFIL at 1 split the block into a 1-unit and a
     * 3-unit span.
     */
    static final byte       MRFSIZ              = 4;
    static final int        MRFEOF              = 0;
    static final int        MRFFIL              = 1;
    static final int        MRFEND              = 4;

    static final byte       FDASIZ              = 1;
    static final int        FDANSE              = 0;

    static final byte       ERMSIZ              = 4;
    static final int        ERMROW              = 0;

    static final int        ESMSIZ              = 4;

    static final byte       MSDSIZ              = 4;
    static final int        MSDTYP              = 0;
    static final int        MSDFIL              = 2;

    /**
     * The MSDT codes run from 1 to 21 with no gap or repeat, and 0 is not among them.
     */
    static final short      MSDTATM            = 1;
    static final short      MSDTBPM            = 2;
    static final short      MSDTBSM            = 3;
    static final short      MSDTCAM            = 4;
    static final short      MSDTCDA            = 5;
    static final short      MSDTCDM            = 6;
    static final short      MSDTDRM            = 7;
    static final short      MSDTDSM            = 8;
    static final short      MSDTERM            = 9;
    static final short      MSDTESM            = 10;
    static final short      MSDTFCD            = 11;
    static final short      MSDTFDA            = 12;
    static final short      MSDTFDM            = 13;
    static final short      MSDTMBD            = 14;
    static final short      MSDTMBN            = 15;
    static final short      MSDTMHD            = 16;
    static final short      MSDTMRF            = 17;
    static final short      MSDTRSM            = 18;
    static final short      MSDTPTR            = 19;
    static final short      MSDTGTI            = 20;
    static final short      MSDTGTS            = 21;

    static final int        CSISIZ              = 16;

    static final byte       CDASIZ              = 60;
    
    /**
     * CDAFFUP through CDAFPCL are the single bits 1 to 32. Even all six ORed together give 63,
     * which still fits a signed byte's 127.
     */
    static final byte       CDAFFUP            = 1;
    static final byte       CDAFCMT            = 2;
    static final byte       CDAFRBK            = 4;
    static final byte       CDAFFQN            = 8;
    static final byte       CDAFCHS            = 16;
    static final byte       CDAFPCL            = 32;

    /**
     * The AICF values 3, 4, 17, 22, 24, 28, 35 and 47 are not single bits (3 is 1 | 2), so ORing
     * two of them can't be split apart again. AICFEND at 47 is the largest.
     */
    static final byte       AICFALF            = 3;
    static final byte       AICFAUT            = 4;
    static final byte       AICFFET            = 17;
    static final byte       AICFINV            = 22;
    static final byte       AICFLRD            = 24;
    static final byte       AICFPRF            = 28;
    static final byte       AICFSCR            = 35;
    static final byte       AICFEND            = 47;

    /**
     * AICILRR through AICILRC run consecutively from 0 to 4.
     */
    static final byte       AICILRR            = 0;
    static final byte       AICILCS            = 1;
    static final byte       AICILRO            = 2;
    static final byte       AICILRL            = 3;
    static final byte       AICILRC            = 4;

    /**
     * AICANRS through AICAUNX are the single bits 1, 2, 4 and 8, held as shorts.
     */
    static final short      AICANRS            = 1;
    static final short      AICAICH            = 2;
    static final short      AICACMP            = 4;
    static final short      AICAUNX            = 8;

    /**
     * 412 exceeds 127, the most a byte holds, so a byte declaration of it would not compile.
     * SSASIZ, CDMSIZ (440) and CAMSIZ (312) are therefore shorts, while smaller sizes such as
     * RSMSIZ stay bytes.
     */
    static final short      SSASIZ              = 412;


    // PACKAGEFIELDCHARACTERISTICS

    static final int        SQLMFNL             = 128;

    static final byte       CDM_1_SRVCAP        = 1;
    static final byte       CDM_2_SRVCAP        = 2;
    static final byte       CDM_3_SRVCAP        = 3;

    /**
     * CDM_CUR_SRVCAP is the literal 3, equal to CDM_3_SRVCAP but not defined from it. A higher
     * level does not move it unless it is edited too.
     */
    static final byte       CDM_CUR_SRVCAP        = 3;

    static final short      CDMSIZ             = 440;

    static final byte       RSMSIZ              = 24;

    static final byte       RSMAB2             = 19;
    static final byte       RSMAB4             = 20;

    /**
     * SYSAR21 through SYSAR1234 are the distinct values 1 to 4.
     */
    static final int        SYSAR21             = 1;
    static final int        SYSAR12             = 2;
    static final int        SYSAR4321           = 3;
    static final int        SYSAR1234           = 4;

    /**
     * The RSMFX flags use bits 1 to 8 and the RSMF flags use bits 1 to 64, so the two groups share
     * bit values: RSMFXRB and RSMFRBK are both 1. A bit can only be read correctly by knowing
     * which group's field it came from.
     */
    static final byte       RSMFXRB            = 1;
    static final byte       RSMFXCM            = 2;
    static final byte       RSMFXSP            = 4;
    static final byte       RSMFXRS            = 8;
    static final byte       RSMFRBK            = 1;
    static final byte       RSMFDLK            = 2;
    static final byte       RSMFREM            = 4;
    static final byte       RSMFERT            = 8;
    static final byte       RSMFPCR            = 16;
    static final byte       RSMFSIL            = 32;
    static final byte       RSMFRBC            = 64;

    static final byte       MHDSIZ              = 8;

    /**
     * The SYSO codes are 0 and 3 through 7; 1 and 2 are not used.
     */
    static final byte       SYSONDF            = 0;
    static final byte       SYSOOS2            = 3;
    static final byte       SYSOWIN            = 4;
    static final byte       SYSOWNT            = 5;
    static final byte       SYSOSOS            = 6;
    static final byte       SYSOSLRS           = 7;

    static final int        SYSSTMS             = 4;

    static final short         CAMSIZ             = 312;

    static final short      SQLDOML            = 1000;
    static final short      SQLDIML            = 2000;

    static final byte       CAM_1_APICAP        = 1;
    static final byte       CAM_2_APICAP        = 2;
    static final byte       CAM_3_APICAP        = 3;
    static final byte       CAM_4_APICAP        = 4;
    static final byte       CAM_5_APICAP        = 5;
    /**
     * CAM_CUR_APICAP is the literal 5, equal to CAM_5_APICAP but not defined from it, in the same
     * way as CDM_CUR_SRVCAP.
     */
    static final byte       CAM_CUR_APICAP      = 5;

    /*+++
    **  Client version information, carried in the first byte of the CAM,
    **  with the lowest and highest version supported.
    */
    static final byte       CAM_0_VERSION        = 0;

    static final byte       CAM_1_VERSION       = 1;
    static final byte       CAM_2_VERSION       = 2;
    static final byte       CAM_3_VERSION       = 3;
    static final byte       CAM_4_VERSION       = 4;
    static final byte       CAM_5_VERSION       = 5;
    static final byte       CAM_6_VERSION       = 6;
    static final byte       CAM_7_VERSION       = 7;
    static final byte       CAM_8_VERSION       = 8;

    /**
     * The bounds point at CAM_1_VERSION and CAM_8_VERSION, so they span 1 through 8 inclusive.
     * CAM_0_VERSION falls below the low bound.
     */
    static final byte       CAM_LOW_VERSION     = CAM_1_VERSION;
    static final byte       CAM_HIGH_VERSION    = CAM_8_VERSION;


    static final byte SQLCNML = 1;
    /**
     * MHDFCON through MHDFCMP are the single bits 1 to 32, so any set of them ORed together stays
     * within a byte (at most 63).
     */
    static final byte MHDFCON = 1;
    static final byte MHDFDLK = 2;
    static final byte MHDFREM = 4;
    static final byte MHDFBLK = 8;
    static final byte MHDFOBL = 16;
    static final byte MHDFCMP = 32;

    /*+++
    **  Cursor states.
    */
    static final byte ST_IDLE = 0;
    /**
     * The states run consecutively from ST_IDLE = 0 to ST_END_LONG = 11. getState names each of
     * them except ST_IDLE.
     */
    static final byte ST_BEGAN = 1;
    static final byte ST_ENDED = 2;
    static final byte ST_COMPILED = 3;
    static final byte ST_BINDED = 4;
    static final byte ST_EXECUTED = 5;
    static final byte ST_PREFETCHED = 6;
    static final byte ST_FETCHED = 7;
    static final byte ST_EOF = 8;
    static final byte ST_READ_LONG = 9;
    static final byte ST_WRITE_LONG = 10;
    static final byte ST_END_LONG = 11;

    // Returns the name of a cursor state.
    static synchronized String getState (int aState) {

	// Starts as "UNKNOWN", so any value without a case falls through and returns it. That covers
	// ST_IDLE (0), negative numbers and anything above 11; for example, getState(12) gives
	// "UNKNOWN".
	String rString = "UNKNOWN";

	// The byte ST_ constants widen to int for the case labels, so getState(ST_EOF) matches 8 and
	// gives "EOF". Being static synchronized, each call locks the SqlbaseConstant class object.
	// Since the switch reads only constants, that lock just makes callers take turns.
	switch (aState) {
	case ST_BEGAN:
	    rString = "BEGAN";
	    break;
	case ST_ENDED:
	    rString = "ENDED";
	    break;
	case ST_COMPILED:
	    rString ="COMPILED";
	    break;
	case ST_BINDED:
	    rString ="BINDED";
	    break;
	case ST_EXECUTED:
	    rString ="EXECUTED";
	    break;
	case ST_PREFETCHED:
	    rString = "PREFETCHED";
	    break;
	case ST_FETCHED:
	    rString = "FETCHED";
	    break;
	case ST_EOF:
	    rString = "EOF";
	    break;
	case ST_READ_LONG:
	    rString = "READ_LONG";
	    break;
	case ST_WRITE_LONG:
	    rString = "WRITE_LONG";
	    break;
	// No break is needed on the last case, because control reaches the end of the switch anyway.
	case ST_END_LONG:
	    rString = "END_LONG";
	}
	return rString;
    }

    // Server request codes
    static final byte     SQLRCON			= 1;
    /**
     * The request codes SQLRCON through SQLRRSI run consecutively from 1 to 92, all within a
     * signed byte's limit of 127.
     */
    static final byte     SQLRDIS			= 2;
    static final byte     SQLRCOM			= 3;
    static final byte     SQLREXE			= 4;
    static final byte     SQLRFET			= 5;
    static final byte     SQLRCEX			= 6;
    static final byte     SQLRSTO			= 7;
    static final byte     SQLRRET			= 8;
    static final byte     SQLRCMT			= 9;
    static final byte     SQLRRBK			= 10;
    static final byte     SQLRWLO			= 11;
    static final byte     SQLRRLO			= 12;
    static final byte     SQLRELO			= 13;
    static final byte     SQLREFB			= 14;
    static final byte     SQLRFBK			= 15;
    static final byte     SQLRCRI			= 16;
    static final byte     SQLRDST			= 17;
    static final byte     SQLRLSK			= 18;
    static final byte     SQLRSRF			= 19;
    static final byte     SQLRERF			= 20;
    static final byte     SQLRARF			= 21;
    static final byte     SQLRSRS			= 22;
    static final byte     SQLRCRS			= 23;
    static final byte     SQLRDRS			= 24;
    static final byte     SQLRRRS			= 25;
    static final byte     SQLRIDB			= 26;
    static final byte     SQLRSTA			= 27;
    static final byte     SQLRSIL			= 28;
    static final byte     SQLRSSS			= 29;
    static final byte     SQLRSLP			= 30;
    static final byte     SQLRSYS			= 31;
    static final byte     SQLRPRS			= 32;
    static final byte     SQLRURS			= 33;
    static final byte     SQLRARN			= 34;
    static final byte     SQLRTIO			= 35;
    static final byte     SQLREXP			= 36;
    static final byte     SQLRSCN			= 37;
    static final byte     SQLRBKP			= 38;
    static final byte     SQLRRES			= 39;
    static final byte     SQLRRDC			= 40;
    static final byte     SQLRWDC			= 41;
    static final byte     SQLREBK			= 42;
    static final byte     SQLRERS			= 43;
    static final byte     SQLRRRD			= 44;
    static final byte     SQLRSRE			= 45;
    static final byte     SQLRNRR			= 46;
    static final byte     SQLRSTR			= 47;
    static final byte     SQLRSPR			= 48;
    static final byte     SQLROMS			= 49;
    static final byte     SQLRIMS			= 50;
    static final byte     SQLRDAF			= 51;
    static final byte     SQLRGCR			= 52;
    static final byte     SQLRSDN			= 53;
    static final byte     SQLRCAN			= 54;
    static final byte     SQLRDIR			= 55;
    static final byte     SQLRGSI			= 56;
    static final byte     SQLRINS			= 57;
    static final byte     SQLRMOP			= 58;
    static final byte     SQLRMCL			= 59;
    static final byte     SQLRMDL			= 60;
    static final byte     SQLRMRD			= 61;
    static final byte     SQLRMWR			= 62;
    static final byte     SQLRMSK			= 63;
    static final byte     SQLRSAP			= 64;
    static final byte     SQLRSXT            = 65;
    static final byte     SQLRDRO			= 66;
    static final byte     SQLRDRR			= 67;
    static final byte     SQLRDRC			= 68;
    static final byte     SQLRPTL			= 69;
    static final byte     SQLRCLF			= 70;
    static final byte     SQLRSLF			= 71;
    static final byte     SQLRTMS			= 72;
    static final byte     SQLRPCX			= 73;
    static final byte     SQLRSSP			= 74;
    static final byte     SQLRGSP			= 75;
    static final byte     SQLRPCL			= 76;
    static final byte     SQLRROF			= 77;
    static final byte     SQLRGLN			= 78;
    static final byte     SQLRLBC			= 79;
    static final byte     SQLRBFC			= 80;
    static final byte     SQLRREL			= 81;
    static final byte     SQLRSDP			= 82;
    static final byte     SQLRGNL			= 83;
    static final byte     SQLRCRF			= 84;
    static final byte     SQLRGDP			= 85;

    static final byte     SQLRESB			= 86;
    static final byte     SQLRSCL			= 87;
    static final byte     SQLRSDS			= 88;

    static final byte     SQLRCDR			= 89;
    static final byte     SQLRDOX			= 90;
    static final byte     SQLRSDX			= 91;
    static final byte     SQLRRSI			= 92;

    /**
     * SQLRMAX names the highest request code by pointing at SQLRRSI (92), and SQLRAPL is 92 + 1 =
     * 93. That sum is an int constant expression that fits a byte, so it compiles without a cast.
     * A new code above 92 changes neither value until SQLRMAX is repointed.
     */
    static final byte     SQLRMAX			= SQLRRSI;
    static final byte     SQLRAPL			= SQLRMAX + 1;

    /**
     * The SQLT codes run consecutively from 1 to 44.
     */
    static final byte     SQLTSEL			= 1;
    static final byte     SQLTINS			= 2;
    static final byte     SQLTCTB			= 3;
    static final byte     SQLTUPD			= 4;
    static final byte     SQLTDEL			= 5;
    static final byte     SQLTCIN			= 6;
    static final byte     SQLTDIN			= 7;
    static final byte     SQLTDTB			= 8;
    static final byte     SQLTCMT			= 9;
    static final byte     SQLTRBK			= 10;
    static final byte     SQLTACO			= 11;
    static final byte     SQLTDCO			= 12;
    static final byte     SQLTRTB			= 13;
    static final byte     SQLTRCO			= 14;
    static final byte     SQLTMCO			= 15;
    static final byte     SQLTGRP			= 16;
    static final byte     SQLTGRD			= 17;
    static final byte     SQLTGRC			= 18;
    static final byte     SQLTGRR			= 19;
    static final byte     SQLTREP			= 20;
    static final byte     SQLTRED			= 21;
    static final byte     SQLTREC			= 22;
    static final byte     SQLTRER			= 23;
    static final byte     SQLTCOM			= 24;
    static final byte     SQLTWAI			= 25;
    static final byte     SQLTPOS			= 26;
    static final byte     SQLTCSY			= 27;
    static final byte     SQLTDSY			= 28;
    static final byte     SQLTCVW			= 29;
    static final byte     SQLTDVW			= 30;
    static final byte     SQLTRCT			= 31;
    static final byte     SQLTAPW			= 32;
    static final byte     SQLTLAB			= 33;
    static final byte     SQLTCHN			= 34;
    static final byte     SQLTRPT			= 35;
    static final byte     SQLTSVP			= 36;
    static final byte     SQLTRBS			= 37;
    static final byte     SQLTUDS			= 38;
    static final byte     SQLTCDB			= 39;
    static final byte     SQLTFRN			= 40;
    static final byte     SQLTAPK			= 41;
    static final byte     SQLTAFK			= 42;
    static final byte     SQLTDPK			= 43;
    static final byte     SQLTDFK			= 44;
    /**
     * The FETR codes run from 1 to 7.
     */
    static final byte     FETRTRU			= 1;
    static final byte     FETRSIN			= 2;
    static final byte     FETRDNN			= 3;
    static final byte     FETRNOF			= 4;
    static final byte     FETRDTN			= 5;
    static final byte     FETRDND			= 6;
    static final byte     FETRNUL			= 7;
    /**
     * The SQLD codes count up from 1.
     */
    static final byte     SQLDCHR			= 1;
    static final byte     SQLDNUM			= 2;
    static final byte     SQLDDAT			= 3;
    static final byte     SQLDLON			= 4;
    static final byte     SQLDDTE			= 5;
    static final byte     SQLDTIM			= 6;
    static final byte     SQLDHDL			= 7;
    static final byte     SQLDBOO			= 8;
    static final byte     SQLDNCH			= 9;
    static final byte     SQLDLNC			= 10;
    static final byte     SQLDLBI			= 11;
    static final byte     SQLDBIN			= 12;
    /**
     * SQLDDTM has the same value 12 as SQLDBIN. The two can't both be case labels in one switch,
     * and a value of 12 alone can't tell them apart.
     */
    static final byte     SQLDDTM			= 12;
    static final byte     SQLPBUF			= 1;
    static final byte     SQLPSTR			= 2;
    static final byte     SQLPUCH			= 3;
    static final byte     SQLPSCH			= 4;
    static final byte     SQLPUIN			= 5;
    static final byte     SQLPSIN			= 6;
    static final byte     SQLPULO			= 7;
    static final byte     SQLPSLO			= 8;
    static final byte     SQLPFLT			= 9;
    static final byte     SQLPDOU			= 10;
    static final byte     SQLPNUM			= 11;
    static final byte     SQLPDAT			= 12;
    static final byte     SQLPUPD			= 13;
    static final byte     SQLPSPD			= 14;
    static final byte     SQLPDTE			= 15;
    static final byte     SQLPTIM			= 16;
    static final byte     SQLPUSH			= 17;
    static final byte     SQLPSSH			= 18;
    static final byte     SQLPNST			= 19;
    static final byte     SQLPNBU			= 20;
    static final byte     SQLPEBC			= 21;
    static final byte     SQLPLON			= 22;
    static final byte     SQLPLBI			= 23;
    static final byte     SQLPLVR			= 24;
    /**
     * SQLPDTM shares the value 24 with SQLPLVR, with the same consequence for switches as SQLDDTM
     * and SQLDBIN.
     */
    static final byte     SQLPDTM			= 24;
    /**
     * SQLPBUFW through SQLPUTF16 take 30 to 33, leaving 25 to 29 unused after SQLPDTM.
     */
    static final byte     SQLPBUFW			= 30;
    static final byte     SQLPSTRW			= 31;
    static final byte     SQLPUTF8			= 32;
    static final byte     SQLPUTF16			= 33;

    /**
     * The SQLE codes are ints running consecutively from 1 to 24.
     */
    static final int	  SQLEINT			= 1;
    static final int	  SQLESMA			= 2;
    static final int	  SQLEFLO			= 3;
    static final int	  SQLECHR			= 4;
    static final int	  SQLEVAR			= 5;
    static final int	  SQLELON			= 6;
    static final int	  SQLEDEC			= 7;
    static final int	  SQLEDAT			= 8;
    static final int	  SQLETIM			= 9;
    static final int	  SQLETMS			= 10;
    static final int	  SQLEMON			= 11;
    static final int	  SQLEDOU			= 12;
    static final int	  SQLEGPH			= 13;
    static final int	  SQLEVGP			= 14;
    static final int	  SQLELGP			= 15;
    static final int	  SQLEBIN			= 16;
    static final int	  SQLEVBI			= 17;
    static final int	  SQLELBI			= 18;
    static final int	  SQLEBOO			= 19;
    static final int	  SQLELCH			= 20;
    static final int	  SQLELVR			= 21;
    static final int	  SQLENCH			= 22;
    static final int	  SQLENVC			= 23;
    static final int	  SQLELNC			= 24;

    /**
     * SYSMUB1 is the byte with all eight bits set. In Java's signed bytes it reads as -1, so
     * comparing it with 255 fails; (SYSMUB1 & 0xFF) gives 255.
     */
    static final byte     SYSMUB1			= (byte)0xFF;
    /**
     * 0x7FFFFFFF is 2,147,483,647, the largest int. SYSMSLN, SYSHSIN, SYSMSINT and SQLHSIN hold
     * the same value.
     */
    static final int	  SYSMSB4			= 0x7FFFFFFF;
    /**
     * ~0 sets every bit, which as a signed int is -1. SYSHUIN, SYSMUINT and SQLHUIN spell the same
     * value as 0xFFFFFFFF.
     */
    static final int	  SYSMUB4			= ~0;
    static final int	  SYSMSLN			= 0x7FFFFFFF;

    /**
     * (short) ~0 reads as -1, and (SYSMUB2 & 0xFFFF) gives 65535. SYSHUSH holds the same value.
     */
    static final short    SYSMUB2			= (short)~0;
    static final short    SYSMSB2			= (short) 0x7FFF;
    static final short    SYSHSCH			= (short) 0x007F;
    /**
     * ~0x007F clears the low seven bits and sets all the rest, giving -128 as a short. That is one
     * below the negation of SYSHSCH's 127.
     */
    static final short    SYSLSCH			= ~SYSHSCH;

    static final int	  SYSHUIN			= 0xFFFFFFFF;
    static final int	  SYSMUINT			= 0xFFFFFFFF;
    static final int	  SYSHSIN			= 0x7FFFFFFF;
    static final int	  SYSMSINT			= 0x7FFFFFFF;
    /**
     * -0x7FFFFFFF is -2,147,483,647, one above Integer.MIN_VALUE, so this low bound mirrors the
     * high bound around zero. SQLLSIN below is built the same way.
     */
    static final int	  SYSLSIN			= - SYSHSIN;

    static final short    SYSHUSH			= (short)~0;
    static final short    SYSHSSH			= (short)0x7FFF;
    /**
     * (short) ~0x7FFF is -32768, Short.MIN_VALUE. Unlike SYSLSIN, this low bound lies one further
     * from zero than the high bound of 32767.
     */
    static final short    SYSLSSH			= (short)~SYSHSSH;

    static final short    SQLHUCH			= (short)0x09F7;
    static final short    SQLHSCH			= (short)0x007F;
    /**
     * SQLLSCH is built like SYSLSCH and likewise comes out as -128.
     */
    static final short    SQLLSCH			= (short)~SQLHSCH;

    static final int	  SQLHUIN			= 0xFFFFFFFF;
    static final int	  SQLHSIN			= 0x7FFFFFFF;
    static final int	  SQLLSIN			= -SQLHSIN;

    /**
     * ~0L is the long -1. The cast keeps its low 16 bits, all set, so SQLHUSH is -1 like SYSHUSH.
     */
    static final short    SQLHUSH			= (short)~0L;
    static final short    SQLHSSH			= (short)0x7FFF;
    /**
     * SQLLSSH is built like SYSLSSH and comes out as -32768.
     */
    static final short    SQLLSSH			= (short)~SQLHSSH;

    // PARAMETER FIELDS

    static final short    SQLPVER			= 1004;
    static final short    SQLPDBN			= 2001;
    static final short    SQLPDDR			= 2002;
    static final short    SQLPLDR			= 2003;
    static final short    SQLPLFS			= 2004;
    static final short    SQLPCTI			= 2005;
    static final short    SQLPLBM			= 2006;
    static final short    SQLPPLF			= 2007;
    static final short    SQLPTSL			= 2008;
    static final short    SQLPROT			= 2009;
    static final short    SQLPHFS			= 2010;
    static final short    SQLPREC			= 2011;
    static final short    SQLPEXE			= 2012;
    static final short    SQLPNLB			= 2013;
    static final short    SQLPROD			= 2014;
    static final short    SQLPEXS			= 2015;
    static final short    SQLPPAR			= 2016;
    static final short    SQLPNDB			= 2017;
    static final short    SQLPLGF			= 2018;
    static final short    SQLPDTL			= 2019;
    static final short    SQLPSMN			= 2020;
    static final short    SQLPCVC			= 2021;
    static final short    SQLPDBS			= 2022;
    static final short    SQLPUED			= 2023;
    /**
     * The ids from 3001 to 3057 run without gaps, including those declared further down with their
     * own comments.
     */
    static final short    SQLPISO			= 3001;
    static final short    SQLPWTO			= 3002;
    static final short    SQLPPCX			= 3003;
    static final short    SQLPFRS			= 3004;
    static final short    SQLPLDV			= 3005;
    static final short    SQLPAUT			= 3006;
    static final short    SQLPRTO			= 3007;
    static final short    SQLPSCR			= 3008;
    static final short    SQLPRES			= 3009;
    static final short    SQLPFT			= 3010;
    static final short    SQLPNPB			= 3011;
    static final short    SQLPPWD			= 3012;
    static final short    SQLPDB2			= 3013;
    static final short    SQLPREF			= 3014;
    static final short    SQLPBLK			= 3015;
    static final short    SQLPOBL			= 3016;
    static final short    SQLPLFF			= 3017;
    static final short    SQLPDIS			= 3018;
    static final short    SQLPCMP			= 3019;
    static final short    SQLPCHS			= 3020;
    static final short    SQLPOPL			= 3021;
    static final short    SQLPRID			= 3022;
    static final short    SQLPEMT			= 3023;
    static final short    SQLPCLN			= 3024;
    static final short    SQLPLSS			= 3025;
    static final short    SQLPEXP			= 3026;
    static final short    SQLPCXP			= 3027;
   
    static final short    SQLPOCL			= 3028;
    static final short    SQLPTST			= 3029;
    static final short    SQLP2PP			= 3030;
    static final short    SQLPCLI			= 3031;
    static final short    SQLPFNM			= 3032;
    static final short    SQLPOVR			= 3033;
    static final short    SQLPTFN			= 3034;
    static final short    SQLPTRC			= 3035;
    static final short    SQLPTRF			= 3036;
    static final short    SQLPCTF			= 3037;
    static final short    SQLPMID			= 3038;
    static final short    SQLPAID			= 3039;


    static final short	  SQLPNID			= 3040;
    static final short	  SQLPUID			= 3041;
    static final short	  SQLPCIS			= 3042;

    static final short	  SQLPIMB			= 3043;
    static final short	  SQLPOMB			= 3044;
    static final short	  SQLPWFC			= 3045;
    static final short	  SQLPRFE			= 3046;


    static final short	  SQLPCUN			= 3047;
    static final short	  SQLPOFF			= 3048;
    static final short	  SQLPUSC			= 3049;

    static final short	  SQLPPDG			= 3050;


    static final short	  SQLPCCHS			= 3051; // Client Code Page Character Set
    static final short	  SQLPSCHS			= 3052; // Server Code Page Character Set

    static final short	  SQLPCCOL			= 3053; // Client Code Page Collation
    static final short	  SQLPSCOL			= 3054; // Server Colation Set

    static final short    SQLPDCOL			= 3055;
    static final short    SQLPALT			= 3056;
    static final short    SQLPAIV			= 3057;
   

    static final short	  SQLPCCB			= 3700;

    static final short	  SQLPTTV			= 3701;


    /**
     * The 4000 series runs from SQLPFAT at 4000 to SQLPRUN at 4009 with no gap.
     */
    static final short    SQLPFAT			= 4000;
    static final short    SQLPBRS			= 4001;
    static final short    SQLPMUL			= 4002;
    static final short    SQLPDMO			= 4003;
    static final short    SQLPLOC			= 4004;
    static final short    SQLPFPT			= 4005;
    static final short    SQLPLAT			= 4006;
    static final short    SQLPCAP			= 4007;

    static final short    SQLPSCL			= 4008;

    static final short    SQLPRUN			= 4009;


    /**
     * UNSUP_METHOD is the only public member, so it is the one value here that code outside the
     * package can read.
     */
    public static final String UNSUP_METHOD = "Unsupported method";


    /**
     * 0xA2 is 162, above the 127 a byte can hold, so it is declared as a short; cast to a byte it
     * would become -94.
     */
    static final short EFCD_DBNAME = 0xA2;

    /**
     * RSOEOOS, RSOEINE and RSOESNE are 3801, 3803 and 3805, two apart. None of them collides with
     * any of the parameter ids above.
     */
    static final short RSOEOOS = 3801;

    static final short RSOEINE = 3803;

    static final short RSOESNE = 3805;


}
