/*
 * Keeps the CLOB text in one String, charData, which every method reads or replaces. Positions are
 * 1-based as in java.sql.Clob, so pos 1 maps to index 0. The stream and writer from setAsciiStream
 * and setCharacterStream buffer text and, when flushed or closed, write it over charData from the
 * start through overwrite. After free, length gives 0, the stream getters and getSubString give
 * null, and setString restarts from empty text.
 */
package jdbc.gupta.sqlbase;

import java.sql.Clob;
import java.sql.SQLException;

/*
 * An implementation of the java.sql.Clob interface
 */
public class SqlbaseClob implements Clob {
   private String charData;

   SqlbaseClob(String str) {
      charData = str;
   }

   // Writes str over charData from the start, keeping the text past its end.
   private void overwrite(String str) {
      // For example, charData "abcdef" and str "XY" give "XYcdef", while a str at least as long as
      // charData replaces it whole.
      charData = (charData != null && charData.length() > str.length()) ? str + charData.substring(str.length()) : str;
   }

   /**
    * The returned stream holds the bytes before pos; flush and close write its bytes over charData.
    */
   public java.io.OutputStream setAsciiStream(long pos) throws SQLException {
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream( ) {
         public void flush() throws java.io.IOException {
            // Decodes with the same charset used for the pre-fill below. Each flush rewrites from
            // the start, so flushing twice is harmless.
            overwrite(toString(SqlbaseDriver.CharacterSet));
         }

         public void close() throws java.io.IOException {
            flush();
         }
      };

      //if this isn't the beginning of the Clob, pre-fill the stream with
      //the data preceding pos
      if (pos > 0) {
         try{
            byte data[] = charData.getBytes(SqlbaseDriver.CharacterSet);
            // pos counts encoded bytes here, not characters. For example, pos 4 copies the first 3
            // bytes, and pos 1 copies none. Any failure, such as pos lying past the data, becomes
            // an SQLException.
            baos.write(data, 0, (int)(pos - 1));
         } catch (java.lang.Exception e){
            throw new SQLException("setAsciiStream(long): " + e.toString( ));
         }
      }
      return baos;
   }

   public java.io.InputStream getAsciiStream( ) throws SQLException {
      java.io.InputStream iStream = null;


      if (charData != null) {
            byte[] b = null;
            try {
                // Encodes as UTF-8, while setAsciiStream uses SqlbaseDriver.CharacterSet.
                b=charData.getBytes("UTF-8");
                iStream = new java.io.ByteArrayInputStream(b);
            }catch (Exception e){
                throw new SQLException("SqlbaseClob");
            }
          
      }
      return iStream;
   }

   /**
    * Like setAsciiStream, flush and close write the text so far over charData.
    */
   public java.io.Writer setCharacterStream(long pos) throws SQLException {
      java.io.CharArrayWriter cw = new java.io.CharArrayWriter( ) {
         public void flush() {
            overwrite(toString());
         }

         public void close() {
            flush();
         }
      };
      // Counts characters. For example, pos 3 pre-fills the first 2 characters.
      if (pos > 1) {
         cw.write(charData, 0, (int)(pos - 1));
      } //if

      return cw;
   }

   public java.io.Reader getCharacterStream( ) throws SQLException {
      java.io.Reader iStream = null;

      if (charData != null) {
          iStream = new java.io.StringReader(charData);
      } //if

      return iStream;
   }

   public int setString(long pos, String str) throws SQLException {
      if (pos < 1 ) {
	   throw new SQLException("SqlbaseClob");
      }

      if(str == null) {
	   throw new SQLException("SqlbaseClob");
      }

      if (charData == null) {
          charData="";
      }

      StringBuffer buff=new StringBuffer(charData);

      long begPosition = pos - 1;

      int strLength=str.length();

      // StringBuffer.replace clips the end to the current length, so writing past the end extends
      // the text. For example, "hello" with pos 4 and "XYZ" gives "helXYZ". A start beyond the
      // length throws StringIndexOutOfBoundsException.
      buff.replace((int)begPosition, (int)(begPosition + strLength), str);

      charData = buff.toString();

      return strLength;
   }

   public int setString(long pos, String str, int offset, int len) throws SQLException {

       if (pos < 1 ) {
 	    throw new SQLException("SqlbaseClob");
       }

       if (str == null){
 	    throw new SQLException("SqlbaseClob");
       }       

       // As in the two-argument form, null content is treated as empty.
       if (charData == null) {
           charData="";
       }

       StringBuffer buff=new StringBuffer(charData);
       long begPosition = pos - 1;

       // An offset or len outside str throws StringIndexOutOfBoundsException from substring.
       String replaceStr = str.substring(offset, offset + len);

       buff.replace((int)begPosition, (int)(begPosition + replaceStr.length()), replaceStr);

       charData = buff.toString();

       return len;
   }

   public String getSubString(long offset, int len) throws SQLException {
       if (offset < 1){
        	throw new SQLException("SqlbaseClob");
       }

       if (charData != null) {
            // For example, "hello" with offset 2 and len 3 gives 4, which is within 5, so the
            // result is "ell".
            if((offset - 1 + len) > charData.length()){
	    	throw new SQLException("SqlbaseClob");
            }
	      return charData.substring((int)(offset - 1), (int)(offset - 1 + len));
       }

       return null;
   }

   public long length( ) throws SQLException {
      return (charData == null) ? 0 : charData.length();
   }

   public long position(String pattern, long start) throws SQLException {
      int pos = -1;

      if (start < 1) {
             throw new SQLException();
      }

      if (charData != null) {
	    if((start - 1) > charData.length()){
  	       	throw new SQLException("SqlbaseClob");
	    }

            // A start one past the end is allowed, and then only an empty pattern can match.
            pos = charData.indexOf(pattern, (int)(start - 1));

            // Converts back to 1-based. For example, "hello" with pattern "l" and start 1 gives
            // index 2, so the method returns 3.
            return (pos == -1) ? -1 : pos + 1;
      }

      return -1;
   }

   public long position(Clob pattern, long start) throws SQLException {

        try {
            int newlen=Long.valueOf(pattern.length()).intValue();
            return position(
                pattern.getSubString(1,newlen),start);
        }catch(Exception e){
            // Wraps any failure, including one thrown by the pattern Clob itself.
            throw new SQLException("SqlbaseClob");
        }
   }

   public void truncate(long len) throws SQLException {
       if (len > charData.length()){
            throw new SQLException("SqlbaseClob");
       }else{
            // Keeps the first len characters. A len equal to the length leaves the text unchanged.
            charData = charData.substring(0, (int)len);
       }
   }

   public void free() throws SQLException {
      charData = null;
   }

   public java.io.Reader getCharacterStream(long pos, long length) throws SQLException {
      // For example, with "hello", pos 2 and length 4 reach exactly the end, so the call succeeds
      // and reads "ello".
      if (pos < 1 || pos - 1 + length > charData.length()) throw new SQLException("invalid argument");
      return new java.io.StringReader(charData.substring((int)(pos - 1), (int)(pos - 1 + length)));
   }
}
