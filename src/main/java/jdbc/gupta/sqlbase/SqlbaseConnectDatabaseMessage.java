/*
 * Parses the server's connect-database reply from a SqlbaseMessageInputStream into fields exposed
 * through getters. readThis reads a fixed header in wire order, then passes the header's version
 * number and the stored endianness to SqlbaseStaticSystemAttributes, which reads the rest of the
 * message. With the no-argument constructor, setEndianness must be called before readThis;
 * otherwise endianness stays 0.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseConnectDatabaseMessage implements SqlbaseMessageReadable
{
  int                  endianness;
  static SqlbaseConstant   DF;
  byte[]               inBuf;
  int                  bufOffSet = 0;


  int                  cdmoub;
  int                  cdmver;
  short                cdmflg;
  short                cdmcur;
  byte                 cdmdbn;
  byte                 cdmpnm1;
  byte                 cdmsws;
  byte                 cdmssn;
  byte                 cdmatr;
  byte[]               cdmfil = null;
  short                cdmpnm;
  int                  cdmbev3;
  short                cdmcap3;
  short                cdmsiz3;
  SqlbaseStaticSystemAttributes  cdmssa;


  public SqlbaseConnectDatabaseMessage(int endian)
  {
    endianness  =  endian;
  }

  public SqlbaseConnectDatabaseMessage()
  {
  }

  public void setEndianness(int endian)
  {
    endianness  =  endian;
  }

  /**
   * The read order fixes the wire layout. The version must be read before the static attributes
   * because their parsing depends on it.
   */
  public void readThis(SqlbaseMessageInputStream in) throws SqlbaseException
  {
      cdmoub=in.readUnsignedInt();
      cdmver=in.readUnsignedInt();
      cdmflg=in.readUnsignedShort();
      cdmcur=in.readUnsignedShort();
      cdmdbn=in.readByte();
      cdmpnm1=in.readByte();
      cdmsws=in.readByte();
      cdmssn=in.readByte();
      cdmatr=in.readByte();

      // A new one-byte array is allocated on every call, so a reused instance keeps only the
      // latest filler byte.
      cdmfil=new byte[1];
      cdmfil[0]=in.readByte();

      cdmpnm=in.readUnsignedShort();
      cdmbev3=in.readUnsignedInt();
      cdmcap3=in.readUnsignedShort();
      cdmsiz3=in.readUnsignedShort();

      int version = getUnsignedVersionNumber();

      cdmssa = new SqlbaseStaticSystemAttributes(in, version, endianness);
  }

  public int getOutputPointer()
  {
     return cdmoub;
  }

  public int getUnsignedVersionNumber()
  {
     // Masking an int with 0xFFFFFFFF changes nothing, so the raw value is returned; values of
     // 0x80000000 or above come out negative.
     return(cdmver & 0xFFFFFFFF);
  }

  public short getUnsignedFlags()
 {
     return((short)(cdmflg & 0xFFFF));
 }

  public short getUnsignedCursorNumber()
  {
      return((short)(cdmcur & 0xFFFF));
  }

  public byte getUnsignedNumberOfDatabases()
  {
      // The 0xFF mask followed by the cast back to byte yields the stored signed value, so 0xC8
      // still returns -56; callers needing 0 to 255 must widen with & 0xFF.
      return((byte)(cdmdbn & 0xFF));
  }

  public byte getUnsigned5XProcessNumber()
  {
      return((byte)(cdmpnm1 & 0xFF));
  }

  public byte getUnsignedSwitchSessionNumber()
  {
      return((byte)(cdmsws & 0xFF));
  }

  public byte getUnsignedSessionNumber()
  {
      return((byte)(cdmssn & 0xFF));
  }

  public byte getUnsignedBackEndAtributes()
  {
      return((byte)(cdmatr & 0xFF));
  }

  public short getUnsigned6XProcessNumber()
  {
      return((short)(cdmpnm & 0xFFFF));
  }

  public int getUnsignedBackndVersion()
  {
      return(cdmbev3 & 0xFFFFFFFF);
  }

  public short getUnsignedBackEndCapabilityLevel()
  {
      return((short)(cdmcap3 & 0xFFFF));
  }

  public short getUnsignedSizeOfThisMessage()
  {
      return((short)(cdmsiz3 & 0xFFFF));
  }

  public SqlbaseStaticSystemAttributes getStaticSystemAttributes()
  {
     return cdmssa;
  }
}
