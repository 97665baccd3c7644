package jdbc.gupta.sqlbase;

public class SqlbaseStaticSystemAttributes
{
	// Static system attributes structure (SSA).  Used to store static run-time system
	// properties such as heap size, cache size, brand number, database name etc.
	static final int SQLMFNL = 128;	// maximum length for a fully qualified file name

	int ssahep;			// size of query processor memory
	short ssancp;		// number of cache pages
	short ssabrn;		// brand number of client machine

	byte[] ssadbn = null;	// database file name (null-terminated)
	byte[] ssasvn = null;	// remote server name
	byte[] ssaddr = null;	// main database directory
	byte[] ssaldr = null;	// log database directory
	byte[] ssaafv = null;	// attribute flag vector
	byte ssacrc;		// network check sum
	byte ssacst;		// check sum type
	short ssaflg;		// flags
	short ssagcm;		// number of commits per physical write
	short ssagcd;		// length (in ticks) to hold off physical writes
						// during group commit
	byte ssapth;		// path name separator for client machine
	byte ssafil[] = null;	// filler byte

	// Constructor.
	public SqlbaseStaticSystemAttributes(SqlbaseMessageInputStream sqlctl,
		int msgProtocol, int endian) throws SqlbaseException
	{
		// The read order below is the wire layout and must match the sender byte for byte;
		// reordering or resizing any field shifts every later one.
		switch(msgProtocol)
		{
		// protocols 0 to 5 carry no server name
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			// Older protocols send a 128-byte database name and no server name, so ssasvn is
			// allocated but stays all zeros; getServerName then returns an empty string.
			ssadbn = new byte[SQLMFNL];
			ssasvn = new byte[64];
			ssaddr = new byte[SQLMFNL];
			ssaldr = new byte[SQLMFNL];
			ssaafv = new byte[10];
			ssafil = new byte[1];

			// ssahep is an int, so a value read as unsigned above 2147483647 would show as
			// negative here.
			ssahep = sqlctl.readUnsignedInt();
			// Stored in a short, so unsigned values above 32767 read back negative through the
			// getters.
			ssancp = sqlctl.readUnsignedShort();
			ssabrn = sqlctl.readUnsignedShort();
            sqlctl.readBytes(ssadbn, ssadbn.length);
            sqlctl.readBytes(ssaddr, ssaddr.length);
            sqlctl.readBytes(ssaldr, ssaldr.length);
            sqlctl.readBytes(ssaafv, ssaafv.length);

			ssacrc = sqlctl.readByte();
			ssacst = sqlctl.readByte();
			ssaflg = sqlctl.readUnsignedShort();
			ssagcm = sqlctl.readUnsignedShort();
			ssagcd = sqlctl.readUnsignedShort();
			ssapth = sqlctl.readByte();
			ssafil[0] = sqlctl.readByte();
			break;
		default:
			// Newer protocols shrink the database name to 64 bytes and insert the 64-byte server
			// name right after it.
			ssadbn = new byte[64];
			ssasvn = new byte[64];
			ssaddr = new byte[SQLMFNL];
			ssaldr = new byte[SQLMFNL];
			ssaafv = new byte[10];
			ssafil = new byte[1];

			ssahep = sqlctl.readUnsignedInt();
			ssancp = sqlctl.readUnsignedShort();
			ssabrn = sqlctl.readUnsignedShort();
			sqlctl.readBytes(ssadbn, ssadbn.length);
			sqlctl.readBytes(ssasvn, ssasvn.length);
			sqlctl.readBytes(ssaddr, ssaddr.length);
			sqlctl.readBytes(ssaldr, ssaldr.length);
			sqlctl.readBytes(ssaafv, ssaafv.length);

			ssacrc = sqlctl.readByte();
			ssacst = sqlctl.readByte();
			ssaflg = sqlctl.readUnsignedShort();
			ssagcm = sqlctl.readUnsignedShort();
			ssagcd = sqlctl.readUnsignedShort();
			ssapth = sqlctl.readByte();
			ssafil[0] = sqlctl.readByte();
			break;
		}
	}

	public int getHeapSize()
	{
		return ssahep;
	}

	public short getNumberOfCachePages()
	{
		return ssancp;
	}

	public short getBrand()
	{
		return ssabrn;
	}

	public String getDBFileName()
	{
		// Reads up to the first zero byte; each byte is widened to a char with sign extension, so
		// bytes above 127 map outside Latin-1.
		StringBuffer s = new StringBuffer();
		int i = 0;
		// A field with no zero byte runs past the array and throws ArrayIndexOutOfBoundsException.
		while (ssadbn[i] != 0)
            s.append((char)ssadbn[i++]);
		return s.toString();
	}

	public String getServerName()
	{
		StringBuffer s = new StringBuffer();
		int i = 0;
		while (ssasvn[i] != 0)
            s.append((char)ssasvn[i++]);
		return s.toString();
	}

	public String getDBDirectory()
	{
		StringBuffer s = new StringBuffer();
		int i = 0;
		while (ssaddr[i] != 0)
            s.append((char)ssaddr[i++]);
		return s.toString();
	}

	public String getDBLogDirectory()
	{
		StringBuffer s = new StringBuffer();
		int i = 0;
		while (ssaldr[i] != 0)
            s.append((char)ssaldr[i++]);
		return s.toString();
	}

	public byte[] getAttributeFlagVector()
	{
		// Returns the internal array itself, so changes by the caller alter this object.
		return ssaafv;
	}

	public byte getNetworkCheckSum()
	{
		return ssacrc;
	}

	public byte getCheckSumType()
	{
		return ssacst;
	}

	public short getFlag()
	{
		return ssaflg;
	}

	public short getGroupCommitCount()
	{
		return ssagcm;
	}

	public short getGroupCommitDelayTicks()
	{
		return ssagcd;
	}

	public byte getPathNameSeparator()
	{
		return ssapth;
	}
}
