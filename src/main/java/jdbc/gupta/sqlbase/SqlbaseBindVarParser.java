package jdbc.gupta.sqlbase;

import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.StringTokenizer;

/*  This class replaces every question mark outside of quoted text with the
 *  bind variable notation used by Sqlbase:
 *     :1 and for every subsequent bind variable the number n+1.
 */
public class SqlbaseBindVarParser {
    /**
     * Parser states; only idle, single, double, skipping and single-twice are ever assigned or
     * tested.
     */
    static final int ST_IDLE                = 0;
    static final int ST_FOUND_SINGLE        = 1;
    static final int ST_ESCAPE              = 2;
    static final int ST_FOUND_DOUBLE        = 3;
    static final int ST_START_SKIPPING      = 4;
    static final int ST_FOUND_SINGLE_TWICE  = 5;
    static final int ST_FOUND_DOUBLE_TWICE  = 6;

    int state = ST_IDLE;

    private StringReader sin                = null;
    private StringBuffer         out        = null;

    /** String representation of a parsed and fully normalized string */
    private String parsedString             = null;
    /** String array holding the tokens preceding the bind variables */
    private String bindedTokens[]           = null;
    /** Used to track the number of bind variables used */
    private int bindNum                     = 0;

    final static String errInit = "initialization: ";
    final static String errProcess = "processing bind variable string: ";
    final static String errQuote = "Quoted token: ";
    final static String errOutput = "can't retrieve parsed sql string: ";

    /**
     * Only resets the parser for the given SQL; the no-argument parseString must be called
     * afterwards to do the work.
     */
    public void SqlbaseBindVarChar(String sql) throws SQLException {
       try{
          initParser(sql);
       } catch (IOException ie) {
          throw new SQLException(errInit + ie.toString());
       }
    }

    /**
     * Resets all per-statement state so one parser can be reused across statements without
     * carrying bind numbers over.
     */
    private void initParser(String sql) throws IOException {
       state = ST_IDLE;
       bindNum = 0;

       sin       = new StringReader(sql);
       out       = new StringBuffer();

       parsedString = null;
       bindedTokens = null;
    }

    /** This function takes the SQL statement string and processes it and then it
     *  returns a processed string
     *  @param sql The string containing the SQL statement to be processed
     *  @return Returns the processed SQL statement
     */
    public String parseString(String sql) throws SQLException {
       try {
          initParser(sql);
       } catch (IOException ie) {
          throw new SQLException(errInit + ie.toString());
       }

       return parseString( );
    }


    public String getParsedString( ) {
       return parsedString;
    }

    public int getBindCount( ) {
       return bindNum;
    }

    /**
     * Works on the reader set up by initParser; a second call without reinitializing finds the
     * reader drained and appends nothing further.
     */
    public String parseString( ) throws SQLException {
       state = ST_IDLE;

       int c;
       try {
          while ((c = sin.read( )) != -1) {
             // Each question mark outside quotes becomes a numbered marker, e.g. "a=? and b=?"
             // becomes "a=:1 and b=:2".
             if (c == '?') {
                out.append(':');

                out.append(Integer.toString(++bindNum));
                continue;
             } //if

             if (c == '\'') {
                //search for end quote
                out.append((char)c);
                processQuote( );
                continue;
             } //if

             if (c == '\"') {
                //search for end double quote
                out.append((char)c);
                processDouble( );
                continue;
             } //if

             // The character after a backslash is copied without inspection, so an escaped quote
             // or question mark is not treated specially; a trailing backslash is copied alone.
             if (c == '\\') {
                out.append('\\');
                if ((c = sin.read( )) != -1)
                   out.append((char)c);
                continue;
             } //

             out.append((char)c);
          } //while

       } catch (IOException ie) {
          throw new SQLException(errProcess
                              + ie.toString( ));
       } //catch

       parsedString = out.toString( );
       setUpBindedToColumns( );
       return parsedString;
    } //parseString( )


    /**
     * This function will set up the String array holding the tokens.
     * This can later be used to retrieve the column/string before the
     *   bind variable, which can used to you know which column a bind variable
     *   is bound to.
     */
    private void setUpBindedToColumns( ) {
        // Markers, comparison operators, commas and parentheses are set apart before splitting on
        // whitespace, so "a=:1" gives the same tokens as "a = :1".
        StringTokenizer sToken = new StringTokenizer(
            parsedString.replaceAll("[=<>!]+|[,()]|:\\d+", " $0 "), " \t\n\r");
        String tokenArray[] = new String[sToken.countTokens( )];

        //create a String array containing all the tokens
        int i = 0;
        while (sToken.hasMoreElements( )) {
            tokenArray[i++] = sToken.nextToken( );
        } //while

	// With no bind variables bindedTokens stays null, which getBindedToColumnName reports as null.
	if (bindNum > 0) {
	    bindedTokens = new String[bindNum];
	}

        //Find the tokens that are preceding the bind variables
        int k = 0;
        // Markers are searched in order and k carries forward, so each search starts after the
        // previous marker's token.
        for (i = 0; i < bindNum; ++i) {
            for (; k < tokenArray.length; ++k) {
	        if (tokenArray[k].equals(":" + (i+1))) //+1 because array starts with 0
                {
		    // For "where col = :1" the token two back is "col"; a marker among the first two
		    // tokens gets an empty name.
		    if (k > 1) {
		        //-2 because k is the token:number and k-1 is the operator token
			bindedTokens[i] = tokenArray[k - 2];
		    } else {
                        bindedTokens[i] = new String("");
                    }

                    break;
                } //if
            } //inner for
            // If a marker is never found as its own token, k is already past the end and every
            // later marker is left null.
            ++k;
        } //outer for

    } //setUpBindedToColumns

    /**
     * Copies a single-quoted literal to the output; entered with the opening quote already written
     * and returns after the closing one.
     */
    private void processQuote( ) throws SQLException {
       int c;
       state = ST_FOUND_SINGLE;
       try {
             //find the old ending quote ( ' )
             for (;;) {
                if ((c = sin.read( )) == -1) {
                   // An unterminated literal is an error rather than silently passing through to
                   // the end.
                   throw new SQLException(errProcess + "Single " + errQuote );
                } //if
                if (c == '\'') {
                   out.append((char)c);
                   if (state == ST_FOUND_SINGLE) { //found ending quote
                      break;
                   } //if - ending quote
                   if (state == ST_START_SKIPPING) { //found two ' in a row
                      state = ST_FOUND_SINGLE_TWICE;
                      continue;
                   } //if - two quotes in a row
                } else {
                   // Inside single quotes a backslash is kept but the next character is still
                   // examined normally, unlike in processDouble.
                   if (c == '\\') {
                      out.append('\\');
                      continue;
                   } //if
                   out.append((char)c);
                   // State is set to ST_FOUND_SINGLE on entry, so this and the two-quote branches
                   // are never reached from here.
                   if (state == ST_IDLE) {
                      state = ST_START_SKIPPING;
                   } //if
                   if (state == ST_FOUND_SINGLE_TWICE) {
                      break;
                   } //if
                }
             } //for

             state = ST_IDLE;
          } catch (IOException ie) {
	     if(state == ST_FOUND_SINGLE_TWICE)
                return;
             else 
                throw new SQLException(errProcess + "Single " + errQuote +
                                ie.toString( ));
	  } //catch

    } //processQuote

    public String getBindedToColumnName(int n) throws SQLException {
        if (bindedTokens == null)
	    return null; //no bind variables

	// n is 1-based like the markers; n out of range throws, and a marker that was never matched
	// yields null.
	return bindedTokens[n - 1]; //n - 1 since array starts at 0
    } //getBindedToColumnName

    /**
     * Copies a double-quoted identifier or literal; entered with the opening quote already written
     * and returns at the first closing double quote.
     */
    private void processDouble( ) throws SQLException {
       int c;
       state = ST_FOUND_DOUBLE;
       try {
          //processing a double quoted String
          for (;;) {
             if ((c = sin.read( )) == -1)
                throw new SQLException(errProcess + "Double " + errQuote);
             if (c == '\"') {
                out.append((char)c);
                if (state == ST_FOUND_DOUBLE) { //found the double quote ending
                   return;
                }
             } else {
                if (c == '\\') {
                   out.append('\\');
                   // The character after a backslash is copied as is, so an escaped double quote
                   // does not end the quoted text.
                   out.append((char)sin.read( ));
                   continue;
                } //if
                out.append((char)c);
             } //else
          } //for

       } catch (IOException ie) {
	  if(state == ST_FOUND_SINGLE_TWICE)
             return;
          else 
             throw new SQLException(errProcess + "Double " + errQuote +
                                    ie.toString( ));
       } //catch

    } //processDouble

}
