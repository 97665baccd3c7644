/*
 * Rewrites SQL text that holds ODBC escape sequences in braces into SQLBase syntax, where
 * functions become @-calls. nativeSql copies the text character by character, and at each '{'
 * outside a string literal it asks findClosing for the matching '}' and puts the result of
 * convertSequence in place of the whole sequence. convertSequence first runs nativeSql on the
 * inside when it holds another brace, then passes d, t, ts and oj sequences through without their
 * keyword and hands fn sequences to convertFunctSequence. That method splits the call at commas
 * and parentheses into one StringTokenizer and dispatches on the upper-cased name to a converter,
 * which reads its arguments from that same tokenizer in order. Unknown names, unsupported
 * functions and malformed sequences throw SqlbaseException; the only state read besides the input
 * is the static SqlbaseSession.cdmVersion.
 */
package jdbc.gupta.sqlbase;

import java.util.StringTokenizer;

/**
 * This class takes a SQL statement with escape sequences
 * in the ODBC syntax and translates it into a correspondent
 * SQL statement that the SQLBASE server understands.
 *
 * Only the functions which have a direct translation into
 * SQLBASE functions are accepted. All the remaining
 * functions will throw exceptions.
 */
public class SqlbaseEscSeqTranslator {

    /**
     * This method translates a string with ODBC escape sequences
     * into a string with the native SQLBASE syntax.
     * 
     * @param s the string with the escape sequences
     * @return a string with the native SQLBASE SQL.
     * @throws SqlbaseException
     */

    public static String
    nativeSql (String s) throws SqlbaseException
    {
        int p;
        int len = s.length();
        // quoted starts false, so the scan assumes the text does not begin inside a string
        // literal; it is flipped only on the plain-text branch, never inside an escape sequence.
        boolean quoted = false;
        StringBuffer result = new StringBuffer();
        
        // Process the string finding all the open brackets outside quoted text

        for (p=0 ; p < len ; p++)
            if (s.charAt(p) == '{' && !quoted)
            {
                // Getting one escape sequence
                
                int end = findClosing(s,p);
                // end is the index of the matching '}', so end+1 keeps both braces, which
                // convertSequence strips again. For "x{fn PI()}y" with p at 1, end is 9 and escSeq
                // is "{fn PI()}", so the output becomes "x@PI()y".
                String escSeq = s.substring (p,end+1);
                // convertSequence may call nativeSql again on the inside of the sequence, so
                // braces nested in it are already translated when this text is appended.
                result.append (convertSequence (escSeq));
                // Moving p to the closing brace lets the loop's p++ resume on the first character
                // after the sequence, so nothing inside it is copied a second time.
                p = end;
            }
            else
            {
                // Each apostrophe outside a sequence flips the state, so a brace inside a string
                // literal is copied as is; a doubled apostrophe inside a literal flips twice and
                // leaves the state unchanged.
                if (s.charAt(p) == '\'')
                    quoted = !quoted;
                // Characters outside sequences, apostrophes included, are copied one at a time and
                // unchanged.
                result.append (s.substring (p,p+1));
            }
        // Worked example: "SELECT {fn UCASE(name)} FROM t" returns "SELECT @UPPER(name) FROM t";
        // text with no brace comes back equal to the input.
        return result.toString();
    }
    
    // ASCII
    //  @CODE ()
    private static String
    convertASCII (StringTokenizer stOp) throws SqlbaseException
    {
        // Each converter reads its arguments from the tokenizer built in convertFunctSequence,
        // after the name token has already been taken. A missing argument makes nextToken throw
        // NoSuchElementException rather than SqlbaseException, and tokens left unread are dropped.
        // Blanks are kept, so "ASCII( c)" yields "@CODE( c)".
        String param = stOp.nextToken();
        return "@CODE(" + param + ")";
    }
    
    // BIT_LENGTH
    private static String
    convertBIT_LENGTH (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // The length is multiplied by 8 in the generated text: a value whose @LENGTH is 3 yields
        // 24.
        return "@LENGTH(" + param + ")*8";
    }
    
    // CHAR
    //  @CHAR ()
    private static String
    convertCHAR (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@CHAR(" + param + ")";
    }

    // CHAR_LENGTH, CHARACTER_LENGTH, OCTET_LENGTH
    //  @LENGTH ()
    private static String
    convertCHAR_LENGTH (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@LENGTH(" + param + ")";
    }

    // CONCAT
    private static String
    convertCONCAT (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        // The result is infix text with no @-function around it: CONCAT(a,b) becomes a||b, and a
        // blank written after the comma stays in the second operand.
        return param1 + "||" + param2;
    }

    // CONVERT
    private static String
    convertCONVERT (StringTokenizer stOp) throws SqlbaseException
    {
        // Throws for every input without reading any argument; the same holds for DATABASE, RAND,
        // TRUNCATE, CURRENT_TIMESTAMP and NSORTKEY below.
        throw (new SqlbaseException ("{fn CONVERT(value,datatype)}: function not supported"));
    }

    // DATABASE
    private static String
    convertDATABASE (StringTokenizer stOp) throws SqlbaseException
    {
        throw (new SqlbaseException ("{fn DATABASE()}: function not supported"));
    }

    // DIFFERENCE
    //  @DIFFERENCE ()
    private static String
    convertDIFFERENCE (StringTokenizer stOp) throws SqlbaseException
    {
        String str1 = stOp.nextToken();
        String str2 = stOp.nextToken();
        return "@DIFFERENCE(" + str1 + "," + str2 + ")";
    }

    // IFNULL
    //  @NULLVALUE ()
    private static String
    convertIFNULL (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        // IFNULL keeps both arguments in order; the NULLVALUE branch further down builds the
        // identical text.
        return "@NULLVALUE(" + param1 + "," + param2 + ")";
    }

    // INSERT
    private static String
    convertINSERT (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String offset = stOp.nextToken();
        String length = stOp.nextToken();
        String param2 = stOp.nextToken();
        // Both numbers must be plain integer literals: Integer.parseInt throws
        // NumberFormatException for a column name or for a token with a blank in it, as in
        // "INSERT(x, 2,3,y)".
        int    offset_i = Integer.parseInt (offset);
        int    length_i = Integer.parseInt (length);
        // The prefix keeps the characters before the insertion point: offset 2 gives @LEFT(x,1),
        // and offset 1 gives @LEFT(x,0).
        String r = "@LEFT(" + param1 + "," + (offset_i - 1) + ")";
        // param2 sits between the kept prefix and the suffix, so the length characters starting at
        // offset are the ones replaced.
        r += "||" + param2 + "||";
        // The sum is computed here and written as one constant. With offset 2 and length 3 the
        // text reads "@LENGTH(x)-4".
        r += "@RIGHT(" + param1 + ",@LENGTH(" + param1 + ")-" + (offset_i + length_i - 1) + ")";
        return r;
    }

    // LCASE
    //  @LOWER ()
    private static String
    convertLCASE (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@LOWER(" + param + ")";
    }

    // LEFT
    //  @LEFT ()
    private static String
    convertLEFT (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        return "@LEFT(" + param1 + "," + param2 + ")";
    }

    // LENGTH
    //  @LENGTH ()
    private static String
    convertLENGTH (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@LENGTH(" + param + ")";
    }

    // LOCATE
    //  @FIND ()
    private static String
    convertLOCATE (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        // With only two arguments the start position in the @FIND call defaults to 0, so
        // LOCATE('a',s) becomes "@FIND('a',s,0)"; a third argument is passed through unchanged.
        String param3 = "0";
        if (stOp.hasMoreTokens())
            param3 = stOp.nextToken();
        return "@FIND(" + param1 + "," + param2 + "," + param3 + ")";
    }

    // LTRIM
    //  @TRIM ()
    private static String
    convertLTRIM (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        return "@TRIM(" + param1 + ")";
    }

    // POSITION
    //  @SCAN ()
    private static String
    convertPOSITION (StringTokenizer stOp) throws SqlbaseException
    {
        // The two arguments are written in reverse order, because @SCAN takes the searched string
        // first and the pattern second. Only the pattern is upper-cased.
        // "pattern IN string" arrives as one argument, split here at its last " IN ".
        String arg = stOp.nextToken();
        // The search runs on an upper-cased copy, so " in " splits too. If the argument holds no "
        // IN ", in is -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
        int in = arg.toUpperCase().lastIndexOf(" IN ");
        String pattern = arg.substring(0, in).trim().toUpperCase();
        String searched = arg.substring(in + 4).trim();

        // Example: "POSITION('a' IN name)" reaches here as the single token "'a' IN name"; in is
        // 3, so the result is "@SCAN(name,'A')".
        return "@SCAN(" + searched + "," + pattern + ")";
    }

    // REPEAT
    //  @REPEAT ()
    private static String
    convertREPEAT (StringTokenizer stOp) throws SqlbaseException
    {
        String str = stOp.nextToken();
        String count = stOp.nextToken();
        return "@REPEAT(" + str + "," + count + ")";
    }

    // REPLACE
    //  @REPLACE ()
    private static String
    convertREPLACE (StringTokenizer stOp) throws SqlbaseException
    {
        String str1 = stOp.nextToken();
        String str2 = stOp.nextToken();
        String str3 = stOp.nextToken();
        String str4 = stOp.nextToken();
        return "@REPLACE(" + str1 + "," + str2 + "," + str3 + "," + str4 + ")";
    }

    // RIGHT
    //  @RIGHT ()
    private static String
    convertRIGHT (StringTokenizer stOp) throws SqlbaseException
    {
        String str1 = stOp.nextToken();
        String str2 = stOp.nextToken();
        return "@RIGHT(" + str1 + "," + str2 + ")";
    }

    // RTRIM
    //  @TRIM ()
    private static String
    convertRTRIM (StringTokenizer stOp) throws SqlbaseException
    {
        String str = stOp.nextToken();
        return "@TRIM(" + str + ")";
    }
        
    // SOUNDEX
    //  @SOUNDEX ()
    private static String
    convertSOUNDEX (StringTokenizer stOp) throws SqlbaseException
    {
        String str = stOp.nextToken();
        return "@SOUNDEX(" + str + ")";
    }

    // SPACE
    //  @REPEAT(' ',)
    private static String
    convertSPACE (StringTokenizer stOp) throws SqlbaseException
    {
        String count = stOp.nextToken();
        // The blank literal is repeated count times: SPACE(3) becomes "@REPEAT(' ',3)".
        return "@REPEAT(' ',"+count+")";
    }


    // STRING
    private static String
    convertSTRING (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        return "@STRING(" + param1 + "," + param2 + ")";
    }

    // SUBSTRING
    //  @SUBSTRING()
    private static String
    convertSUBSTRING (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        String param3 = stOp.nextToken();
        return "@SUBSTRING(" + param1 + "," + param2 + "," + param3 + ")";
    }

    // UCASE
    //  @UPPER ()
    private static String
    convertUCASE (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@UPPER(" + param + ")";
    }

    // USER
    //  USER
    private static String
    convertUSER (StringTokenizer stOp) throws SqlbaseException
    {
        // Like PI, NOW and the current date and time converters, this reads no token, so "{fn
        // USER()}" and "{fn USER}" both give "USER".
        return "USER";
    }

    // ABS
    //  @ABS ()
    private static String
    convertABS (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@ABS(" + param + ")";
    }

    // ACOS
    //  @ACOS ()
    private static String
    convertACOS (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@ACOS(" + param + ")";
    }

    // ASIN
    //  @ASIN ()
    private static String
    convertASIN (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@ASIN(" + param + ")";
    }

    // ATAN
    //  @ATAN ()
    private static String
    convertATAN (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@ATAN(" + param + ")";
    }

    // ATAN2
    //  @ATAN2 ()
    private static String
    convertATAN2 (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        return "@ATAN2(" + param1 + "," + param2 + ")";
    }

    // CEILING
    //  @IF (,@IF (/@ABS ()-1,@INT (),@IF (-@INT (),@INT ()+1,@INT ())),0)
    private static String
    convertCEILING (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // The argument text is copied eight times into the output. The term x/@ABS(x)-1 is 0 for
        // positive x and -2 for negative x, which sends the two signs to different branches; x of
        // zero is met by the outer @IF(x,...,0), which yields 0 before any division.
        String ceiling = "@IF(" + param + ",@IF((" + param + "/@ABS(" + param + ")-1),";
        // In the branch for positive x, a nonzero x-@INT(x), that is a fractional part, selects
        // @INT(x)+1; otherwise @INT(x) is returned as is.
        ceiling += "@INT(" + param + "),@IF(" + param + "-@INT(" + param + "),@INT(" + param + ")+1,@INT(" + param + "))),0)";
        return ceiling;
    }

    // COS
    //  @COS ()
    private static String
    convertCOS (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@COS(" + param + ")";
    }

    // COT
    //  @TAN((@PI)/2.0- ())
    private static String
    convertCOT (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // Uses the identity cot x = tan(pi/2 - x), since the generated text has no cotangent call
        // of its own.
        return "@TAN((@PI)/2.0-" + param + ")";
    }

    // DEGREES
    //  (180*/@PI())
    // Formula: 180 * fmParam / PI
    private static String
    convertDEGREES (StringTokenizer stOp) throws SqlbaseException
    {
        String fmParam = stOp.nextToken();
        // The outer parentheses keep the product and division together when the result stands
        // inside a larger expression, for example after a minus sign.
        return "(180*" + fmParam + "/@PI())";
    }

    // EXP
    //  @EXP ()
    private static String
    convertEXP (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@EXP(" + param + ")";
    }

    // FLOOR
    //  @IF (,@IF ((/@ABS ()+1),@INT (),@IF (-@INT (),@INT ()-1,@INT ())),0)
    private static String
    convertFLOOR (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // Mirrors convertCEILING: here the sign term x/@ABS(x)+1 is 2 for positive x and 0 for
        // negative x, so the signs take the opposite branches, and the adjusting branch subtracts
        // 1 where CEILING adds 1.
        String floor = "@IF(" + param + ",@IF((" + param + "/@ABS(" + param + ")+1),";
        floor += "@INT(" + param + "),@IF(" + param + "-@INT(" + param + "),@INT(" + param + ")-1,@INT(" + param + "))),0)";
        return floor;
    }

    // LOG
    // LOG([f])
    private static String
    convertLOG (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // The target names do not follow the source names: LOG maps to @LN here, and LOG10 maps to
        // @LOG below.
        return "@LN(" + param + ")";
    }

    // LOG10
    private static String
    convertLOG10 (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@LOG(" + param + ")";
    }

    // MOD
    // MOD(f,f)
    private static String
    convertMOD (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        return "@MOD(" + param1 + "," + param2 + ")";
    }

    // PI
    // PI()
    private static String
    convertPI (StringTokenizer stOp) throws SqlbaseException
    {
        return "@PI()";
    }

    // POWER
    // POWER(f,f)
    // Formula: exp(ln(param1)*param2)
    private static String
    convertPOWER (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        // The arguments swap places in the output: POWER(2,3) becomes "@EXP(3*@LN(2))". The
        // logarithm needs a positive base.
        return "@EXP(" + param2 + "*@LN(" + param1 + "))";
    }

    // RADIANS
    //  (@PI*/180)
    // Formula: (PI * fmParam) / 180
    private static String
    convertRADIANS (StringTokenizer stOp) throws SqlbaseException
    {
        String fmParam = stOp.nextToken();
        return "(@PI()*" + fmParam + "/180)";
    }

    // RAND
    // RAND([i])
    private static String
    convertRAND (StringTokenizer stOp) throws SqlbaseException
    {
        throw (new SqlbaseException ("{fn RAND ([i])}: function not supported"));
    }

    // ROUND
    // ROUND(f,i)
    private static String
    convertROUND (StringTokenizer stOp) throws SqlbaseException
    {
        String param1 = stOp.nextToken();
        String param2 = stOp.nextToken();
        return "@ROUND(" + param1 + "," + param2 + ")";
    }

    // SIGN
    //  @IF (,(/@ABS ()) ,0)
    private static String
    convertSIGN (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // x/@ABS(x) gives 1 or -1, and the outer @IF returns 0 for x of zero before the division
        // is reached.
        return "@IF(" + param + ",(" + param + "/@ABS(" + param + ")),0)";
    }

    // SIN
    //  @SIN ()
    private static String
    convertSIN (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@SIN(" + param + ")";
    }

    // SQRT
    //  @SQRT ()
    private static String
    convertSQRT (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@SQRT(" + param + ")";
    }

    // TAN
    //  @TAN ()
    private static String
    convertTAN (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@TAN(" + param + ")";
    }

    // TRUNCATE
    // TRUNCATE(n1,n2)
    private static String
    convertTRUNCATE (StringTokenizer stOp) throws SqlbaseException
    {
        throw (new SqlbaseException ("{fn TRUNCATE (n1,n2)}: function not supported"));
    }

    // CURDATE
    //  @DATE(@YEAR(@NOW)+1900,@MONTH(@NOW),@DAY(@NOW))
    private static String
    convertCURDATE (StringTokenizer stOp) throws SqlbaseException
    {
        // CURDATE and CURRENT_DATE build identical text, as do CURTIME and CURRENT_TIME; a change
        // to one member of a pair belongs in the other as well.
        return "@DATE(@YEAR(@NOW)+1900,@MONTH(@NOW),@DAY(@NOW))";
    }

    // CURRENT_DATE
    //  @DATE(@YEAR(@NOW)+1900,@MONTH(@NOW),@DAY(@NOW))
    private static String
    convertCURRENT_DATE (StringTokenizer stOp) throws SqlbaseException
    {
        return "@DATE(@YEAR(@NOW)+1900,@MONTH(@NOW),@DAY(@NOW))";
    }

    // CURRENT_TIME
    //  @TIME(@HOUR(@NOW),@MINUTE(@NOW),@SECOND(@NOW))
    private static String
    convertCURRENT_TIME (StringTokenizer stOp) throws SqlbaseException
    {
        return "@TIME(@HOUR(@NOW),@MINUTE(@NOW),@SECOND(@NOW))";
    }

    // CURRENT_TIMESTAMP
    private static String
    convertCURRENT_TIMESTAMP (StringTokenizer stOp) throws SqlbaseException
    {
        throw (new SqlbaseException ("{fn CURRENT_TIMESTAMP()} : function not supported."));
    }

    // CURTIME
    //  @TIME(@HOUR(@NOW),@MINUTE(@NOW),@SECOND(@NOW))
    private static String
    convertCURTIME (StringTokenizer stOp) throws SqlbaseException
    {
        return "@TIME(@HOUR(@NOW),@MINUTE(@NOW),@SECOND(@NOW))";
    }

    // DAYNAME
    //  @CHOOSE(@weekday(),'Sat','Sun','Mon','Tue','Wed','Thu','Fri')
    private static String
    convertDAYNAME (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // The name list is read from index 0, as MONTHNAME's @MONTH(x)-1 with 'Jan' first shows:
        // an @WEEKDAY value of 0 selects 'Sat', 1 selects 'Sun', and so on up to 6 for 'Fri'.
        return "@CHOOSE(@WEEKDAY(" + param + "),'Sat','Sun','Mon','Tue','Wed','Thu','Fri')";
    }

    // DAYOFMONTH
    //  @DAY()
    private static String
    convertDAYOFMONTH (StringTokenizer stOp) throws SqlbaseException
    {
        String date = stOp.nextToken();
        return "@DAY(" + date + ")";
    }

    // DAYOFWEEK
    //  @WEEKDAY()
    private static String
    convertDAYOFWEEK (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // DAYOFWEEK and the WEEKDAY branch produce the same @WEEKDAY call.
        return "@WEEKDAY(" + param + ")";
    }

    // DAYOFYEAR
    //  @DAY () + @CHOOSE(@MONTH ()-1,0,31,59,90,120,151,181,212,243,273,304,334) + (@IF(@MONTH ()-1,@IF(@MONTH ()-2,1,0),0) * @IF(@IF(@YEARNO()/400-@INT((@YEARNO()/400)),@IF(@YEARNO()/100-@INT((@YEARNO()/100)),@IF(@YEARNO()/4-@INT((@YEARNO()/4)),1,0),1),0),0,1))
    private static String
    convertDAYOFYEAR (StringTokenizer stOp) throws SqlbaseException
    {
        // The @CHOOSE table gives the days before each month, indexed by @MONTH-1, and the
        // bracketed product adds 1 only from month 3 of a leap year. Day 1 of month 3 gives 1 + 59
        // + 1 = 61 in a leap year and 60 otherwise.
        String dpDate = stOp.nextToken();
        // The month factor @IF(m-1,@IF(m-2,1,0),0) is 0 for months 1 and 2 and 1 after that. The
        // nested year test gives 0 for a year divisible by 400, 1 for one divisible by 100, 1 for
        // one not divisible by 4 and 0 otherwise, that is 0 exactly for leap years; @IF(...,0,1)
        // turns this into 1 for leap years.
        return
            "@DAY(" + dpDate + ") + " +
            "@CHOOSE(@MONTH(" + dpDate + ")-1,0,31,59,90,120,151,181,212,243,273,304,334) + " +
            "(@IF(@MONTH(" + dpDate + ")-1,@IF(@MONTH(" + dpDate + ")-2,1,0),0) * " +
            "@IF(@IF(@YEARNO(" + dpDate + ")/400-@INT((@YEARNO(" + dpDate + ")/400))," +
            "@IF(@YEARNO(" + dpDate + ")/100-@INT((@YEARNO(" + dpDate + ")/100)),@IF(@YEARNO(" + dpDate + ")/4" +
            "-@INT((@YEARNO(" + dpDate + ")/4)),1,0),1),0),0,1))";
    }

    // EXTRACT
    //  @DATE(@YEARNO(),@MONTH(),@DAY()) + @TIME(@HOUR(),@MINUTE(),@SECOND())]
    private static String
    convertEXTRACT (StringTokenizer stOp) throws SqlbaseException
    {
        String result = null;
        // Only the field keyword is upper-cased. The result is the date truncated to the named
        // field, not a number: YEAR and MONTH give the start of that period. Any other field
        // throws. "field FROM date" arrives as one argument, split here at blanks; the date is
        // the rest of it, so a literal with blanks stays whole.
        stOp = new StringTokenizer (stOp.nextToken());
        // Example: "{fn EXTRACT(DAY FROM d)}" reaches here as "DAY FROM d" and yields
        // "@DATE(@YEARNO(d),@MONTH(d),@DAY(d))". The outer tokenizer has already cut the argument
        // at commas and parentheses, so the date must contain neither.
        String field = stOp.nextToken().toUpperCase();
        // The second word is discarded without being compared, so any word in that place is
        // accepted.
        stOp.nextToken(); // "FROM"
        // nextToken("") replaces the delimiter set with an empty one, so everything after the
        // second word comes back as one token; trim then drops its leading blank. With nothing
        // left, NoSuchElementException is thrown.
        String dpDate = stOp.nextToken("").trim();
        // The field name is matched exactly after upper-casing. HOUR, MINUTE and SECOND keep the
        // date part and add an @TIME whose fields below the named one are 0.
        if (field.equals ("YEAR"))
            result = "@YEARBEG(" + dpDate + ")";
        else if (field.equals ("MONTH"))
            result = "@MONTHBEG(" + dpDate + ")";
        else if (field.equals ("DAY"))
            result = "@DATE(@YEARNO(" + dpDate + "),@MONTH(" + dpDate + "),@DAY(" +  dpDate + "))";
        else if (field.equals ("HOUR"))
            result = "@DATE(@YEARNO(" + dpDate + "),@MONTH(" + dpDate + "),@DAY(" +  dpDate + "))+@TIME(@HOUR(" + dpDate + "),0,0)";
        else if (field.equals ("MINUTE"))
            result = "@DATE(@YEARNO(" + dpDate + "),@MONTH(" + dpDate + "),@DAY(" +  dpDate + "))+@TIME(@HOUR(" + dpDate + ")," +
                "@MINUTE(" + dpDate + "),0)";
        else if (field.equals ("SECOND"))
            result = "@DATE(@YEARNO(" + dpDate + "),@MONTH(" + dpDate + "),@DAY(" +  dpDate + "))+@TIME(@HOUR(" + dpDate + "),@MINUTE(" + dpDate + ")," +
                "@SECOND(" + dpDate + "))";
        else
            throw (new SqlbaseException (field + " field si not supported in function {fn EXTRACT(field FROM date)}."));
        
        return result;
    }

    // HOUR
    //  @HOUR
    private static String
    convertHOUR (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@HOUR(" + param + ")";
    }

    // MINUTE
    //  @MINUTE()
    private static String
    convertMINUTE (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@MINUTE(" + param + ")";
    }

    // MONTH
    //  @MONTH()
    private static String
    convertMONTH (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@MONTH(" + param + ")";
    }

    // MONTHNAME
    //  @CHOOSE(@MONTH()-1,'Jan','Feb','Mar','Apr','May','Jun','Jul','Aug','Sep','Oct','Nov','Dec')]
    private static String
    convertMONTHNAME (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@CHOOSE(@MONTH(" + param + ")-1,'Jan','Feb','Mar','Apr','May','Jun','Jul','Aug','Sep','Oct','Nov','Dec')";
    }

    // NOW
    //  @NOW
    private static String
    convertNOW (StringTokenizer stOp) throws SqlbaseException
    {
        return "@NOW";
    }

    // QUARTER
    //  @QUARTER()
    private static String
    convertQUARTER (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@QUARTER(" + param + ")";
    }

    // SECOND
    //  @SECOND()
    private static String
    convertSECOND (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@SECOND(" + param + ")";
    }

    // TIMESTAMPADD
    // (interval, count,timestamp)
    private static String
    convertTIMESTAMPADD (StringTokenizer stOp) throws SqlbaseException
    {
        // The upper-cased interval is compared whole, so blanks written around it prevent a match.
        // SQL_TSI_WEEK and SQL_TSI_QUARTER are not listed and reach the exception.
        String interval = stOp.nextToken().toUpperCase();
        String count = stOp.nextToken();
        String timestamp = stOp.nextToken();
        
        String intervalName = null;

        // FRAC_SECOND is the only interval whose unit differs from its suffix; it becomes
        // MICROSECOND.
        if (interval.equals ("SQL_TSI_FRAC_SECOND"))
            intervalName = "MICROSECOND";
        else if (interval.equals ("SQL_TSI_SECOND"))
            intervalName = "SECOND";
        else if (interval.equals ("SQL_TSI_MINUTE"))
            intervalName = "MINUTE";
        else if (interval.equals ("SQL_TSI_HOUR"))
            intervalName = "HOUR";
        else if (interval.equals ("SQL_TSI_DAY"))
            intervalName = "DAY";
        else if (interval.equals ("SQL_TSI_MONTH"))
            intervalName = "MONTH";
        else if (interval.equals ("SQL_TSI_YEAR"))
            intervalName = "YEAR";

        // Example: TIMESTAMPADD(SQL_TSI_DAY,3,t) gives "t + 3 DAY"; count and timestamp keep any
        // blanks written after their commas.
        if (intervalName != null)
            return timestamp + " + " + count + " " + intervalName;
        else
            throw (new SqlbaseException (interval + " interval not supported in {fn TIMESTAMPADD(interval,i,d)} function."));
    }

    // TIMESTAMPDIFF
    // (interval,d1,d2)
    // gives d2 - d1
    private static String
    convertTIMESTAMPDIFF (StringTokenizer stOp) throws SqlbaseException
    {
        // Uses the same interval table as convertTIMESTAMPADD; a change to one list belongs in the
        // other.
        String interval = stOp.nextToken().toUpperCase();
        String dpDate1 = stOp.nextToken();
        String dpDate2 = stOp.nextToken();
        
        String intervalName = null;

        if (interval.equals ("SQL_TSI_FRAC_SECOND"))
            intervalName = "MICROSECOND";
        else if (interval.equals ("SQL_TSI_SECOND"))
            intervalName = "SECOND";
        else if (interval.equals ("SQL_TSI_MINUTE"))
            intervalName = "MINUTE";
        else if (interval.equals ("SQL_TSI_HOUR"))
            intervalName = "HOUR";
        else if (interval.equals ("SQL_TSI_DAY"))
            intervalName = "DAY";
        else if (interval.equals ("SQL_TSI_MONTH"))
            intervalName = "MONTH";
        else if (interval.equals ("SQL_TSI_YEAR"))
            intervalName = "YEAR";

        // The second date comes first in the output: TIMESTAMPDIFF(SQL_TSI_HOUR,a,b) yields "b - a
        // HOUR".
        if (intervalName != null)
            return dpDate2 + " - " + dpDate1 + " " + intervalName;
        else
            throw (new SqlbaseException (interval + " interval not supported in {fn TIMESTANPADD(interval,d1,d2)} function."));
    }

    // WEEK
    //  @CHOOSE(@WEEKDAY(@YEARBEG()),0,1,1,1,1,0,0)+@INT((day of year of @WEEKBEG())/7)
    private static String
    convertWEEK (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        // The whole computation runs on the start of the argument's week, not on the argument
        // itself, and this @WEEKBEG text is copied into every place it is used.
        String parmWeekBeg = "@WEEKBEG(" + param + ")";

        // The same day-of-year formula as convertDAYOFYEAR, with @WEEKBEG(x) as the date; the two
        // copies have to be changed together.
        String dayOfYear =
            "@DAY(" + parmWeekBeg + ") + " +
            "@CHOOSE(@MONTH(" + parmWeekBeg + ")-1,0,31,59,90,120,151,181,212,243,273,304,334) + " +
            "(@IF(@MONTH(" + parmWeekBeg + ")-1,@IF(@MONTH(" + parmWeekBeg + ")-2,1,0),0) * " +
            "@IF(@IF(@YEARNO(" + parmWeekBeg + ")/400-@INT((@YEARNO(" + parmWeekBeg + ")/400))," +
            "@IF(@YEARNO(" + parmWeekBeg + ")/100-@INT((@YEARNO(" + parmWeekBeg + ")/100)),@IF(@YEARNO(" + parmWeekBeg + ")/4" +
            "-@INT((@YEARNO(" + parmWeekBeg + ")/4)),1,0),1),0),0,1))";

        // @INT(dayOfYear/7) counts whole sevens, and the weekday of the first day of that year
        // picks an extra 0 or 1 from the list by 0-based index: @WEEKDAY values 1 to 4 add 1,
        // while 0, 5 and 6 add nothing.
        return "@CHOOSE(@WEEKDAY(@YEARBEG(" + parmWeekBeg + ")),0,1,1,1,1,0,0)+@INT((" + dayOfYear + ")/7)";
    }

    // YEAR
    //  @YEAR()
    private static String
    convertYEAR (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@YEAR(" + param + ")";
    }

    // YEARNO
    //  @YEARNO()
    private static String
    convertYEARNO (StringTokenizer stOp) throws SqlbaseException
    {
        String param = stOp.nextToken();
        return "@YEARNO(" + param + ")";
    }
    
    // DATETOCHAR
    //  @DATETOCHAR()
    private static String
    convertDATETOCHAR (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        String parameter2 = stOp.nextToken();
        return "@DATETOCHAR(" + parameter1 + "," + parameter2 + ")";
    }

    // HEX
    //  @HEX()
    private static String
    convertHEX (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        return "@HEX(" + parameter + ")";
    }

    // CHOOSE
    //  @CHOOSE()
    private static String
    convertCHOOSE (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        
        // Every remaining token is appended, comma-separated, so CHOOSE, DECODE and COALESCE
        // accept any number of arguments; with one argument the loop is skipped.
        while (stOp.hasMoreTokens())
            parameter += "," + stOp.nextToken();
    
        return "@CHOOSE(" + parameter + ")";
    }

    // DECODE
    //  @DECODE()
    private static String
    convertDECODE (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        
        while (stOp.hasMoreTokens())
            parameter += "," + stOp.nextToken();
    
        return "@DECODE(" + parameter + ")";
    }

    // CODE
    //  @CODE()
    private static String
    convertCODE (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        return "@CODE(" + parameter + ")";
    }

    // WEEKDAY
    //  @WEEKDAY()
    private static String
    convertWEEKDAY (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        return "@WEEKDAY(" + parameter + ")";
    }

    // DATEVALUE
    //  @DATEVALUE()
    private static String
    convertDATEVALUE (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        return "@DATEVALUE(" + parameter + ")";
    }

    // DECIMAL
    //  @DECIMAL()
    private static String
    convertDECIMAL (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        return "@DECIMAL(" + parameter + ")";
    }

    // EXACT
    //  @EXACT()
    private static String
    convertEXACT (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        String parameter2 = stOp.nextToken();
        return "@EXACT(" + parameter1 + "," + parameter2 + ")";
    }

    // FIND
    //  @FIND()
    private static String
    convertFIND (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        String parameter2 = stOp.nextToken();
        String parameter3 = stOp.nextToken();
        // All three arguments are read here, unlike LOCATE, which supplies 0 for a missing third
        // one.
        return "@FIND(" + parameter1 + "," + parameter2 + "," + parameter3+ ")";
    }

    // ISNA
    //  @ISNA()
    private static String
    convertISNA (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter = stOp.nextToken();
        return "@ISNA(" + parameter + ")";
    }

    // LOWER
    //  @LOWER()
    private static String
    convertLOWER (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        return "@LOWER(" + parameter1 + ")";
    }

    // UPPER
    //  @UPPER()
    private static String
    convertUPPER (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        return "@UPPER(" + parameter1 + ")";
    }

    // NULLVALUE
    //  @NULLVALUE()
    private static String
    convertNULLVALUE (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        String parameter2 = stOp.nextToken();
        return "@NULLVALUE(" + parameter1 + "," + parameter2 + ")";
    }

    // PROPER
    //  @PROPER()
    private static String
    convertPROPER (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        return "@PROPER(" + parameter1 + ")";
    }

    // SCAN
    //  @SCAN()
    private static String
    convertSCAN (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        String parameter2 = stOp.nextToken();
        return "@SCAN(" + parameter1 + "," + parameter2 + ")";
    }

    // TRIM
    //  @TRIM()
    private static String
    convertTRIM (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        return "@TRIM(" + parameter1 + ")";
    }

    // VALUE
    //  @VALUE()
    private static String
    convertVALUE (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        return "@VALUE(" + parameter1 + ")";
    }

    // NCHAR
    //  @NCHAR(), only with CDM version 8 or later
    private static String
    convertNCHAR (StringTokenizer stOp) throws SqlbaseException
    {
        // NCHAR, NSTRING and HEXDUMP read the static SqlbaseSession.cdmVersion at the time of
        // translation; below 8 they throw before consuming any argument.
        if (SqlbaseSession.cdmVersion < 8)
            throw (new SqlbaseException ("{fn NCHAR ()}: function not supported"));
        String parameter = stOp.nextToken();
        return "@NCHAR(" + parameter + ")";
    }

    // NSORTKEY
    private static String
    convertNSORTKEY (StringTokenizer stOp) throws SqlbaseException
    {
        throw (new SqlbaseException ("{fn NSORTKEY ()}: function not supported"));
    }

    // NSTRING
    //  @NSTRING(), only with CDM version 8 or later
    private static String
    convertNSTRING (StringTokenizer stOp) throws SqlbaseException
    {
        if (SqlbaseSession.cdmVersion < 8)
            throw (new SqlbaseException ("{fn NSTRING ()}: function not supported"));
        String parameter1 = stOp.nextToken();
        String parameter2 = stOp.nextToken();
        return "@NSTRING(" + parameter1 + "," + parameter2 + ")";
    }

    // HEXDUMP
    //  @HEXDUMP(), only with CDM version 8 or later
    private static String
    convertHEXDUMP (StringTokenizer stOp) throws SqlbaseException
    {
        if (SqlbaseSession.cdmVersion < 8)
            throw (new SqlbaseException ("{fn HEXDUMP ()}: function not supported"));
        String parameter1 = stOp.nextToken();
        return "@HEXDUMP(" + parameter1 + ")";
    }

    // COALESCE
    //  @COALESCE()
    private static String
    convertCOALESCE (StringTokenizer stOp) throws SqlbaseException
    {
        String parameter1 = stOp.nextToken();
        
        while (stOp.hasMoreTokens())
            parameter1 += "," + stOp.nextToken();
        
        return "@COALESCE(" + parameter1 + ")";
    }
    
    /**
     * This method converts one single SQL escape sequence.
     * @param function the function call of the escape sequence, without the "fn" prefix
     * @return the native SQLBASE expression
     */

    public static String
    convertFunctSequence (String function) throws SqlbaseException
    {
        String result;
        // The delimiters themselves are dropped (false), so "LEFT(name,3)" yields the tokens
        // "LEFT", "name" and "3". An argument that holds a comma or parenthesis arrives as several
        // tokens. Blanks are not delimiters and stay inside tokens.
        StringTokenizer stOp = new StringTokenizer (function, ",()", false);

        // Upper-casing makes the match ignore case, but the name is not trimmed: "LEFT (name,3)"
        // yields "LEFT ", which matches no branch and throws. In the chain below, CHAR_LENGTH,
        // CHARACTER_LENGTH and OCTET_LENGTH share one converter.
        String fnName = stOp.nextToken().toUpperCase();
        
        // String functions
        if (fnName.equals ("ASCII"))
            result = convertASCII (stOp);
        else if (fnName.equals ("BIT_LENGTH"))
            result = convertBIT_LENGTH (stOp);
        else if (fnName.equals ("CHAR"))
            result = convertCHAR (stOp);
        else if (fnName.equals ("CHAR_LENGTH"))
            result = convertCHAR_LENGTH (stOp);
        else if (fnName.equals ("CHARACTER_LENGTH"))
            result = convertCHAR_LENGTH (stOp);
        else if (fnName.equals ("CONCAT"))
            result = convertCONCAT (stOp);
        else if (fnName.equals ("DIFFERENCE"))
            result = convertDIFFERENCE (stOp);
        else if (fnName.equals ("INSERT"))
            result = convertINSERT (stOp);
        else if (fnName.equals ("LCASE"))
            result = convertLCASE (stOp);
        else if (fnName.equals ("LEFT"))
            result = convertLEFT (stOp);
        else if (fnName.equals ("LENGTH"))
            result = convertLENGTH (stOp);
        else if (fnName.equals ("LOCATE"))
            result = convertLOCATE (stOp);
        else if (fnName.equals ("LTRIM"))
            result = convertLTRIM (stOp);
        else if (fnName.equals ("OCTET_LENGTH"))
            result = convertCHAR_LENGTH (stOp);
        else if (fnName.equals ("POSITION"))
            result = convertPOSITION (stOp);
        else if (fnName.equals ("REPEAT"))
            result = convertREPEAT (stOp);
        else if (fnName.equals ("REPLACE"))
            result = convertREPLACE (stOp);
        else if (fnName.equals ("RIGHT"))
            result = convertRIGHT (stOp);
        else if (fnName.equals ("RTRIM"))
            result = convertRTRIM (stOp);
        else if (fnName.equals ("SOUNDEX"))
            result = convertSOUNDEX (stOp);
        else if (fnName.equals ("SPACE"))
            result = convertSPACE (stOp);
        else if (fnName.equals ("SUBSTRING"))
            result = convertSUBSTRING (stOp);
        else if (fnName.equals ("UCASE"))
            result = convertUCASE (stOp);

        // Numeric functions
        else if (fnName.equals ("ABS"))
            result = convertABS (stOp);
        else if (fnName.equals ("ACOS"))
            result = convertACOS (stOp);
        else if (fnName.equals ("ASIN"))
            result = convertASIN (stOp);
        else if (fnName.equals ("ATAN"))
            result = convertATAN (stOp);
        else if (fnName.equals ("ATAN2"))
            result = convertATAN2 (stOp);
        else if (fnName.equals ("CEILING"))
            result = convertCEILING (stOp);
        else if (fnName.equals ("COS"))
            result = convertCOS (stOp);
        else if (fnName.equals ("COT"))
            result = convertCOT (stOp);
        else if (fnName.equals ("DEGREES"))
            result = convertDEGREES (stOp);
        else if (fnName.equals ("EXP"))
            result = convertEXP (stOp);
        else if (fnName.equals ("FLOOR"))
            result = convertFLOOR (stOp);
        else if (fnName.equals ("LOG"))
            result = convertLOG (stOp);
        else if (fnName.equals ("LOG10"))
            result = convertLOG10 (stOp);
        else if (fnName.equals ("MOD"))
            result = convertMOD (stOp);
        else if (fnName.equals ("PI"))
            result = convertPI (stOp);
        else if (fnName.equals ("POWER"))
            result = convertPOWER (stOp);
        else if (fnName.equals ("RADIANS"))
            result = convertRADIANS (stOp);
        else if (fnName.equals ("RAND"))
            result = convertRAND (stOp);
        else if (fnName.equals ("ROUND"))
            result = convertROUND (stOp);
        else if (fnName.equals ("SIGN"))
            result = convertSIGN (stOp);
        else if (fnName.equals ("SIN"))
            result = convertSIN (stOp);
        else if (fnName.equals ("SQRT"))
            result = convertSQRT (stOp);
        else if (fnName.equals ("TAN"))
            result = convertTAN (stOp);
        else if (fnName.equals ("TRUNCATE"))
            result = convertTRUNCATE (stOp);

        // Time Date functions
        else if (fnName.equals ("CURRENT_DATE"))
            result = convertCURRENT_DATE (stOp);
        else if (fnName.equals ("CURRENT_TIME"))
            result = convertCURRENT_TIME (stOp);
        else if (fnName.equals ("CURRENT_TIMESTAMP"))
            result = convertCURRENT_TIMESTAMP (stOp);
        else if (fnName.equals ("CURDATE"))
            result = convertCURDATE (stOp);
        else if (fnName.equals ("CURTIME"))
            result = convertCURTIME (stOp);
        else if (fnName.equals ("DAYNAME"))
            result = convertDAYNAME (stOp);
        else if (fnName.equals ("DAYOFMONTH"))
            result = convertDAYOFMONTH (stOp);
        else if (fnName.equals ("DAYOFWEEK"))
            result = convertDAYOFWEEK (stOp);
        else if (fnName.equals ("DAYOFYEAR"))
            result = convertDAYOFYEAR (stOp);
        else if (fnName.equals ("EXTRACT"))
            result = convertEXTRACT (stOp);
        else if (fnName.equals ("HOUR"))
            result = convertHOUR (stOp);
        else if (fnName.equals ("MINUTE"))
            result = convertMINUTE (stOp);
        else if (fnName.equals ("MONTH"))
            result = convertMONTH (stOp);
        else if (fnName.equals ("MONTHNAME"))
            result = convertMONTHNAME (stOp);
        else if (fnName.equals ("NOW"))
            result = convertNOW (stOp);
        else if (fnName.equals ("QUARTER"))
            result = convertQUARTER (stOp);
        else if (fnName.equals ("SECOND"))
            result = convertSECOND (stOp);
        else if (fnName.equals ("TIMESTAMPADD"))
            result = convertTIMESTAMPADD (stOp);
        else if (fnName.equals ("TIMESTAMPDIFF"))
            result = convertTIMESTAMPDIFF (stOp);
        else if (fnName.equals ("WEEK"))
            result = convertWEEK (stOp);
        else if (fnName.equals ("YEAR"))
            result = convertYEAR (stOp);
        else if (fnName.equals ("YEARNO"))
            result = convertYEARNO (stOp);

        // System functions
        else if (fnName.equals ("DATABASE"))
            result = convertDATABASE (stOp);
        else if (fnName.equals ("IFNULL"))
            result = convertIFNULL (stOp);
        else if (fnName.equals ("USER"))
            result = convertUSER (stOp);

        // CDM Functions
        else if (fnName.equals ("CONVERT"))
            result = convertCONVERT (stOp);
        else if (fnName.equals ("DATETOCHAR"))
            result = convertDATETOCHAR (stOp);
        else if (fnName.equals ("HEX"))
            result = convertHEX (stOp);
        else if (fnName.equals ("STRING"))
            result = convertSTRING (stOp);
        else if (fnName.equals ("CHOOSE"))
            result = convertCHOOSE (stOp);
        else if (fnName.equals ("DECODE"))
            result = convertDECODE (stOp);
        else if (fnName.equals ("CODE"))
            result = convertCODE (stOp);
        else if (fnName.equals ("WEEKDAY"))
            result = convertWEEKDAY (stOp);
        else if (fnName.equals ("DATEVALUE"))
            result = convertDATEVALUE (stOp);
        else if (fnName.equals ("DECIMAL"))
            result = convertDECIMAL (stOp);
        else if (fnName.equals ("EXACT"))
            result = convertEXACT (stOp);
        else if (fnName.equals ("FIND"))
            result = convertFIND (stOp);
        else if (fnName.equals ("ISNA"))
            result = convertISNA (stOp);
        else if (fnName.equals ("LOWER"))
            result = convertLOWER (stOp);
        else if (fnName.equals ("UPPER"))
            result = convertUPPER (stOp);
        else if (fnName.equals ("NULLVALUE"))
            result = convertNULLVALUE (stOp);
        else if (fnName.equals ("PROPER"))
            result = convertPROPER (stOp);
        else if (fnName.equals ("SCAN"))
            result = convertSCAN (stOp);
        else if (fnName.equals ("TRIM"))
            result = convertTRIM (stOp);
        else if (fnName.equals ("VALUE"))
            result = convertVALUE (stOp);
        else if (fnName.equals ("NCHAR"))
            result = convertNCHAR (stOp);
        else if (fnName.equals ("NSORTKEY"))
            result = convertNSORTKEY (stOp);
        else if (fnName.equals ("NSTRING"))
            result = convertNSTRING (stOp);
        else if (fnName.equals ("HEXDUMP"))
            result = convertHEXDUMP (stOp);
        else if (fnName.equals ("COALESCE"))
            result = convertCOALESCE (stOp);
        else
            throw ( new SqlbaseException (fnName + " : function not supported."));
        // Every branch either assigns result or throws, so result is always set when this line is
        // reached.
        return result;
    }
    
    public static String convertSequence (String s) throws SqlbaseException
    {
        // s must begin with '{' and end with '}', as the text cut out by nativeSql does; trim
        // allows blanks after the opening brace. "{fn PI()}" becomes "fn PI()".
        String s2 = s.substring(1,s.length()-1).trim();
        // Nested escape sequences are translated first; one pass reaches every level, and braces
        // left after it are quoted text
        if (s2.indexOf ("{") != -1)
            s2 = nativeSql (s2);
        // Date, time and timestamp literals pass on their quoted value, outer joins their join.
        String kw = s2.substring(0, Math.max(s2.indexOf(' '), 0)).toUpperCase();
        // kw is the text before the first blank, upper-cased, or empty when there is no blank,
        // because Math.max turns -1 into 0. For "d 'x'" kw is "D" and "'x'" is returned; for "fn
        // PI()" kw is "FN" and control falls through.
        if (kw.equals("D") || kw.equals("T") || kw.equals("TS") || kw.equals("OJ"))
            return s2.substring(kw.length()).trim();
        // Needs at least three characters, or substring throws StringIndexOutOfBoundsException.
        // Only these forms are translated here; any other sequence throws.
        if (s2.substring(0,3).equalsIgnoreCase ("FN "))
            return convertFunctSequence (s2.substring(3,s2.length()));
        else
            throw (new SqlbaseException (s + " : escape sequence not supported."));
    }
    
    /**
     * This method find the } that closes the escape sequence
     * starting at position p in string s.
     */

    protected static int
    findClosing (String s, int p) throws SqlbaseException
    {
        // brStack holds the current nesting depth of unquoted braces; end becomes true once the
        // brace at p is closed.
        int len = s.length(), brStack = 0;
        boolean end = false, quoted = false;
        
        // Counts '{' and '}' outside quoted text from p onward and stops at the first point where
        // the count returns to zero. Braces nested inside the sequence are therefore skipped. p
        // must point at a '{', or the first '}' drives the count negative and is never matched.
        for (; !end && (p < len) ; p++)
        {
            // Apostrophes are tested before braces, so a quote that opens inside the sequence
            // hides braces up to its closing quote.
            char c = s.charAt(p);

            if (c == '\'')
                quoted = !quoted;

            if (c == '{' && !quoted)
                brStack++;

            if (c == '}' && !quoted)
                if (--brStack == 0)
                    end = true;
        }

        // The loop's p++ still runs once after end is set, so p-1 is the index of the closing '}'
        // itself: for "{fn A}" from 0, end is set at 5, p is 6 and 5 is returned. If the text ends
        // while the depth is still above zero, SqlbaseException is thrown.
        if (end) return p-1; else
            throw (new SqlbaseException ("Unbalanced brackets."));
    }
}
