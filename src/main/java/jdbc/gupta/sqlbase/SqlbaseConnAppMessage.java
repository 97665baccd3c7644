/*
 * Builds the fixed-layout connect-application request a client sends to the database server and
 * serializes it field by field. The constructor runs InitConnAppMsg to allocate zeroed buffers,
 * load defaults and fill the 256-byte code page, then copies the client name and hashes the node
 * number into camann. Setters for session, task ID, buffer sizes, OS and time stamp adjust fields
 * afterwards. writeThis then emits every field in a fixed wire order onto a
 * SqlbaseMessageOutputStream.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;
import java.util.Calendar;

public class SqlbaseConnAppMessage implements SqlbaseMessageWritable
{
  int                    endian    =    0;
  byte                   Sqlncp =0x00;

  int                    camhig, camlow;
  short                  camibl, camobl, camcll, camnpg, camsiz3, camtid;
  short[]                camfil2;
  byte                   camiso3, camasn, camcrc, camcst;
  byte                   cammod, cammdb, camdtr3, camost3, camfil;
  byte[]                 camann, camcpg, camcln, camtms;
  short                  camcap3;
  SqlbaseClientCodePage  CltCdPg;


  public SqlbaseConnAppMessage(String clientname, String nodenumber, int endian)
  {
    this.endian    =    endian;
    InitConnAppMsg();
    // Copies at most 13 characters (indices 0 through 12), keeping only the low 8 bits of each
    // char. Shorter names leave the rest of camcln zero. InitConnAppMsg must run first because it
    // allocates camcln.
    for(int i=0; i<clientname.length() && i<=12; i++)
       camcln[i] = (byte)clientname.charAt(i);
    setAppNodeNumber(nodenumber);
  }

  /**
   * Replaces every array with a fresh zeroed one and resets the defaults, so calling it again
   * discards the client name, node hash and any values set through the setters.
   */
  public void InitConnAppMsg() {
      camann   =   new byte[6];
      camcpg   =   new byte[256];
      camcln   =   new byte[12+1];
      camtms   =   new byte[4];
      camfil2  =   new short[1];

      for (int i=0; i<6; i++)   camann[i] = 0;
      for (int i=0; i<256; i++) camcpg[i] = 0;
      for (int i=0; i<13; i++)   camcln[i] = 0;
      for (int i=0; i<4; i++)   camtms[i] = 0;

      camfil      = (byte) 0x00;
      camobl      = (short) 1000;
      camibl      = (short) 2000;
      // Sqlncp is 0, so the page count starts at 0.
      camnpg      = (short) Sqlncp;
      camhig      = 0x00000008;
      camlow      = 0x00000001;
      camcap3     = (short) 0x0005;
      camsiz3     = (short) 0x0138;
      camcll      = (short) 0x0000;
      camfil2[0]  = (short) 0x0000;
      camtid      = (short) 0x0000;
      cammod      = (byte) 0x01;
      camcrc      = (byte) 0x01;
      camdtr3     = (byte) 0x00;
      //build a client code page.
      //This will look for one if it already exists, or will build a new one if not produced.
      SqlbaseClientCodePage codePage = SqlbaseDriver.getCodePage();
      // Falls back to a newly built code page when the driver has none cached; either way all 256
      // bytes are copied into camcpg.
      if (codePage == null)   codePage = new SqlbaseClientCodePage();
      //now have a codePage, read bytes from it for the context code page.
      for (int i=0; i<256; i++)
           camcpg[i]=codePage.readByte(i);
      cammdb      = (byte) 0x00;
      camiso3     = (byte) 0x03;
  }

  /**
   * Packs local time as four bytes: hour, minute, second, hundredths. For example, 14:05:09.376
   * becomes 14, 5, 9, 37, since milliseconds are divided by 10.
   */
  public void setCurrentTimeStamp() {
      Calendar rightNow = Calendar.getInstance();
      int hour=rightNow.get(Calendar.HOUR_OF_DAY);
      int minute=rightNow.get(Calendar.MINUTE);
      int second=rightNow.get(Calendar.SECOND);
      int hundredthsecond=rightNow.get(Calendar.MILLISECOND) / 10;
      camtms[0] = (byte) hour;
      camtms[1] = (byte) minute;
      camtms[2] = (byte) second;
      camtms[3] = (byte) hundredthsecond;
  }

  public void setSession(byte session)
  {
      this.camasn = session;
  }

  public void setTaskID(short tid) {
      this.camtid = tid;
  }

  public void setInputMessageSize(short size)
  {
      this.camibl = size;
  }

  public short getInputMessageSize()
  {
      return this.camibl;
  }

  public void setOutputMessageSize(short size)
  {
      this.camobl = size;
  }

  public short getOutputMessageSize()
  {
      return this.camobl;
  }

  /**
   * Stores the 32-bit hash low byte first in camann[0..3]; camann[4] and camann[5] stay zero. A
   * hash of 0x12345678 gives bytes 0x78, 0x56, 0x34, 0x12.
   */
  public void setAppNodeNumber(String nodenumber) {
      StringBuffer           Idstr    =    new StringBuffer(nodenumber);
      int                    syshcd, len;

    len = Idstr.length();
    syshcd=syshsh(Idstr,len);

    camann[0]=(byte)(syshcd    &0xFF);
    camann[1]=(byte)((syshcd>>8 )&0xFF);
    camann[2]=(byte)((syshcd>>16)&0xFF);
    camann[3]=(byte)((syshcd>>24)&0xFF);

  }

  // XOR of the string packed into 32-bit little-endian words, negated
  int syshsh(StringBuffer idstr,int len)
  {
    int cd = 0, wordCount;
    // The fixed buffers cap input at 256 characters; a longer string throws
    // ArrayIndexOutOfBoundsException at the copy below. Unused tail characters stay zero and pad
    // the last word.
    int LongBuffer[]    = new int[64];
    char CharBuffer[]    = new char[256];

    for (int i=0;i<256;i++ ) CharBuffer[i]=(char)0;

    for (int i=0;i<64;i++ ) LongBuffer[i]=0;

    for(int i=0; i<len;i++) CharBuffer[i]=idstr.charAt(i);

    for (int i = 0;i<64;i++)
	{
	    LongBuffer[i] = (CharBuffer[4*i+0]<<0) +
		            (CharBuffer[4*i+1]<<8) +
		            (CharBuffer[4*i+2]<<16)+
		            (CharBuffer[4*i+3]<<24);
	}

    // Rounds len up to whole 4-character words: len 9 gives (12/4*4)/4 = 3 words, so only words 0
    // to 2 are XORed.
    wordCount = ((len+4-1)/4*4)/4;

    for (int i = 0; i<wordCount; i++)
	cd ^= LongBuffer[i];

    // Two's-complement negation, so an XOR result of 1 returns -1 (0xFFFFFFFF).
    cd = cd * -1;
    return cd;
  }

  public void setOS(byte os)
  {
      this.camost3=os;
  }


  /**
   * Field order here is the wire layout and must not change. camcst is never assigned in this
   * class, so it goes out as 0. If writeInt and writeShort emit 4 and 2 bytes, the total is 312
   * bytes, matching camsiz3 0x0138.
   */
  public void writeThis(SqlbaseMessageOutputStream out) throws SqlbaseException
  {
    try
    {
        out.writeInt(camhig);
        out.writeInt(camlow);

        out.writeShort(camibl);
        out.writeShort(camobl);
        out.writeShort(camcll);
        out.writeShort(camfil2[0]);

        out.writeShort(camnpg);
        out.writeShort(camsiz3);
        out.writeShort(camtid);
        out.writeByte(camiso3);
        out.writeByte(camasn);

        out.writeBytes(camann); // 6 bytes
        out.writeBytes(camcpg); // 256 bytes

        out.writeByte(camcrc);
        out.writeByte(camcst);
        out.writeByte(cammod);
        out.writeByte(cammdb);
        out.writeBytes(camcln); // 13 bytes
        out.writeBytes(camtms); // 4 bytes

        out.writeByte(camdtr3);
        out.writeShort(camcap3);
        out.writeByte(camost3);
        out.writeByte(camfil);
    }
    catch(IOException ioe)
    {
	// Any stream failure is rethrown as SqlbaseException, carrying the IOException text.
	throw new SqlbaseException("SqlbaseConnAppMessage.flat(): "+ioe.toString());
    }
  }

    public void DisplayFields()
    {
	  System.out.println("camhig : " + camhig );
	  System.out.println("camlow : " + camlow );
	  System.out.println("camibl : " + camibl );
	  System.out.println("camobl : " + camobl );
	  System.out.println("camnpg : " + camnpg );
	  System.out.println("camsiz3 : " + camsiz3 );
	  System.out.println("camtid : " + camtid );
	  System.out.println("camiso3 : " + camiso3 );
	  System.out.println("camasn : " + camasn );
	  System.out.println("camcrc : " + camcrc );
	  System.out.println("camcst : " + camcst );
	  System.out.println("cammod : " + cammod );
	  System.out.println("cammdb : " + cammdb );
	  StringBuffer sb = new StringBuffer();
	  // Prints only the first 12 of the 13 name bytes; camcll, camann, camcpg and camtms are not
	  // printed.
	  for(int i=0;i<12;i++)sb.append((char)camcln[i]);
	  System.out.println("camcln : " +sb.toString() );
	  System.out.println("camdtr3 : " + camdtr3 );
	  System.out.println("camcap3 : " + camcap3 );
	  System.out.println("camost3 : " + camost3 );
    }

  public static void main(String[] args)
  {
    try
    {
	// Builds a message with sample names and endian 0, stamps it and prints the fields, without
	// writing to any stream.
	SqlbaseConnAppMessage msg = new SqlbaseConnAppMessage("Java32Client","HOSTNODE1",0);
	msg.setCurrentTimeStamp();
        msg.DisplayFields();
    }
    catch(Exception e)
    {
	System.out.println("Exception in SqlbaseAppMessage.main():\n"+e);
    }
  }
}
