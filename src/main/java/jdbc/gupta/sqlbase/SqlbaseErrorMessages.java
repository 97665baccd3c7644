package jdbc.gupta.sqlbase;

import java.sql.SQLWarning;
import java.util.Hashtable;

/**
 * Loads error texts keyed by error number; it can run as a background thread or be called
 * directly.
 */
public class SqlbaseErrorMessages extends Thread
{
  private static Hashtable hTable=null;
  public static Object getLock = new Object();
  public static SQLWarning warning=null;
  public void run()
  {
     // A fast check outside the lock; setUpErrors checks again while holding the class monitor.
     // It locks the class monitor, not getLock: getErrorText takes getLock while holding it.
     if(hTable != null) return; // error messages previously loaded do nothing
     synchronized(SqlbaseErrorMessages.class)
     {
        setUpErrors();
     }
  }

  public synchronized static void setUpErrors()
  {

   if(hTable != null) return; // error messages previously loaded do nothing.

   hTable = new Hashtable();

   SqlbaseErrorText eT=new SqlbaseErrorText();
   String line,nLine;
   int len=eT.ErrorText.length;

   hTable = new Hashtable();
   for(int i=1; i<len; i++)
   {
      line = eT.ErrorText[i];
      // The first five characters of each entry are its error number, and Integer parsing drops
      // leading zeros, e.g. "00123" is keyed as "123". Entry zero is skipped.
      nLine = Integer.valueOf(line.substring(0,5)).toString();
      hTable.put(nLine,line);
   }
 }

 public static synchronized boolean getWarning()
 {
      if(hTable == null) return false;

      return true;
 }

 public static synchronized String getErrorText(short rc)
 {
    String rString=null;

    // Before the table is loaded, callers get only the code and a pointer to error.sql.
    if(hTable == null) return rc+""+errorPleaseSee;

    synchronized (getLock)
    {
        rString = (String)hTable.get(String.valueOf(rc));
        if(rString==null) return "Unknown Error "+rc+":"+errorPleaseSee;

		if(rString.indexOf("<") != -1) rString = stripTokens(rString);
    }
    return rString;
  }

  // removes <...> markup and quoted values that start with '<'
  private static synchronized String stripTokens(String rString)
  {
	  int i=0;
	  char c;
	  StringBuffer strBuf = new StringBuffer();
      strBuf.setLength(0);
	  for(i=0;i<rString.length();i++)
	  {
         c = rString.charAt(i);
		 // A quote followed by '<' skips everything up to the closing quote. The loop's i++ then
		 // skips a space after the token; any other character there is kept. An unterminated token
		 // runs past the end and throws StringIndexOutOfBoundsException.
		 if(c=='"' && i+1 < rString.length() && rString.charAt(i+1)=='<')
		 {
           i++;
		   while(rString.charAt(i++) != '"');
		   if(i < rString.length() && rString.charAt(i) != ' ') i--;
		 }
		 else if(c=='<')
		 {
		    while(rString.charAt(i++) != '>');
		    if(i < rString.length() && rString.charAt(i) != ' ') i--;
		 }
		 else strBuf.append(c);
      }
		
	return strBuf.toString();
  }
  private static String errorHtmlFile="error.html";
  private static String errorRetrieve="failure in retreiving error text";
  private static String errorPleaseSee=" please see error.sql for error messages!";
}
