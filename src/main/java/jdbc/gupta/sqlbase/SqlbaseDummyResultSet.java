/*
 * An in-memory result set that serves rows already held as lists of strings, with column names,
 * SQL type codes, precisions and scales supplied at construction. Each call to next converts the
 * next stored row into SqlbaseColumnField byte buffers. getString decodes those bytes back into
 * text and reports an empty value as SQL NULL. The numeric and object getters parse that text, and
 * findColumn maps names to 1-based indexes. Metadata is created once in the constructor and
 * cached.
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;

public class SqlbaseDummyResultSet extends SqlbaseResultSet
{
    /**
     * Index of the next stored row for next to load; once it equals the row count, the set is
     * exhausted.
     */
    private int currRowNumber = 0;
    /**
     * Column count of the row last loaded by next. getString checks indexes against it, so it
     * stays 0 until the first next.
     */
    private int numberOfSelectItem = 0;
    private SqlbaseColumnField[] currRow = null;
    private byte[] fldBuf = null;
    private boolean wasNull = false;
    /**
     * Each element is an ArrayList of String cells; next casts to both.
     */
    ArrayList resultAllRows = null;
    /**
     * Column names, compared case-sensitively by findColumn against the trimmed argument.
     */
    String[] fields = null;
    /**
     * java.sql.Types codes indexed by column minus one; getObject picks its conversion from them.
     */
    int[] sqlTypes = null;
    int[] precisions;
    int[] scales;
    private ResultSetMetaData meta;

    SqlbaseDummyResultSet(SqlbaseCursor c, SqlbaseConnection conn, SqlbaseStatement s,ArrayList rows,String[] names,int[] types,int[] precs, int[] scs) throws SQLException
    {
         super(c,conn,s);

         resultAllRows = rows;
         fields = names;
         sqlTypes = types;

         precisions = precs;
         scales = scs;
         // meta is still null here, so getMetaData creates the metadata object; later calls return
         // this same instance.
         meta = getMetaData();
    }

    public synchronized boolean next() throws SQLException
    {
       // At the end, currRow keeps the last row loaded, so getters still return its values after
       // next returns false.
       if(currRowNumber == resultAllRows.size()) return false;
       
       ArrayList singleRow = (ArrayList) resultAllRows.get(currRowNumber);
       numberOfSelectItem = singleRow.size();

       currRow = new SqlbaseColumnField[numberOfSelectItem];
       for(int i=0;i<numberOfSelectItem;i++)
       {
	    SqlbaseColumnField c = new SqlbaseColumnField();
	    String cStr = (String) singleRow.get(i);
	    // A null cell becomes an empty string, which getString later reports as null, so a stored
	    // null and a stored "" read back the same.
	    if(cStr == null) cStr="";
	    // Encodes with the platform default charset, the same one getString's InputStreamReader
	    // decodes with.
	    byte[] data = cStr.getBytes();
	    c.setBytes(data);
	    // Records the byte count in the field descriptor for later length lookups.
	    c.getFCD().setUnsignedDataLength(data.length);
	    c.setBytes(data);

	    currRow[i] = c;
       }

       currRowNumber++;
       if(currRowNumber <= resultAllRows.size()) return true;
       return false;
    }

    /**
     * Before any next, numberOfSelectItem is 0, so any positive index fails the "too big" check
     * before the "row unfetched" check is reached.
     */
    public String getString(int columnIndex)  throws SQLException
    {
        wasNull = false;
        if (columnIndex > numberOfSelectItem)  throw new SqlbaseException("column index "+columnIndex+" too big");
        if (currRow == null)  throw new SqlbaseException("row unfetched");
	    int len = currRow[columnIndex - 1].getDataLength();

		StringBuffer strBuf = new StringBuffer();
        strBuf.setLength(0);

				try
				{
					fldBuf = currRow[columnIndex - 1].getBytes();
					ByteArrayInputStream bais;
					InputStreamReader isr;
					bais = new ByteArrayInputStream(fldBuf);
					isr = new InputStreamReader(bais);
					{
						int j=0,ch;
						// Stops after len characters or at the end of the bytes, whichever comes
						// first.
						while (j < len && (ch = isr.read()) != -1)
						{
							strBuf.append((char)ch);
							j++;
						}
                    }
				}
				catch(java.io.IOException ioe)
				{
				    throw new SqlbaseException(ioe.toString());
				}

		 		// An empty result sets wasNull and returns null.
		 		if (strBuf.toString().equals("")){wasNull = true;  return null; }
		 		return strBuf.toString();
    }

    public String getString(String columnName)  throws SQLException
    {
         return(getString(findColumn(columnName)));
    }

    public short getShort(int columnIndex)  throws SQLException
    {
	    String result = getString(columnIndex);
	    // The trim only applies to the emptiness test: the untrimmed text is parsed, so " 12"
	    // throws NumberFormatException.
	    if(result == null || result.trim().equals(""))
	    {
	       wasNull = true;
	       return 0;
	    }
		return(Short.valueOf(result).shortValue());
    }

    public short getShort(String columnName)  throws SQLException
   {
       return(getShort(findColumn(columnName)));
   }

    public int getInt(int columnIndex)  throws SQLException
    {
	    // Same rules as getShort, over the int range.
	    String result = getString(columnIndex);
	    if(result == null || result.trim().equals(""))
	    {
	       wasNull = true;
	       return 0;
	    }
		return(Integer.valueOf(result).intValue());
    }

    public int getInt(String columnName)  throws SQLException
    {
       return(getInt(findColumn(columnName)));
    }

    public Object getObject(int columnIndex)  throws SQLException
    {
		// The type is read before getString validates the index, so an index past sqlTypes throws
		// ArrayIndexOutOfBoundsException first.
		int sqlType = sqlTypes[columnIndex-1];

        String result = getString(columnIndex);
	    if(result == null)
	    {
	       wasNull = true;
	       return null;
	    }

        switch (sqlType)
        {
       	   case Types.BIT :
				// Boolean's String constructor is true only for "true" in any case, so a stored
				// "1" gives false.
				return(new Boolean(result));
           case Types.TINYINT :
	            {
		           int x = Integer.valueOf(result).intValue();
		           return (new Integer(x));
               }
           case Types.SMALLINT :
                return(new Short(result));
           case Types.INTEGER :
                return(new Integer(result));
           case Types.BIGINT :
		        return(new Long(result));
           case Types.REAL :
                return(new Float(result));
           case Types.FLOAT:
           case Types.DOUBLE :
                return(new Double(result));
           case Types.DECIMAL :
           case Types.NUMERIC :
                return(new BigDecimal(result));
           case Types.CHAR:
           case Types.VARCHAR:
           case Types.LONGVARCHAR :
           case Types.CLOB :
                return(result);
           case Types.BINARY :
           case Types.VARBINARY :
           case Types.LONGVARBINARY:
           case Types.BLOB :
                return(result.getBytes());
           case Types.DATE :
                // Date.valueOf needs yyyy-[m]m-[d]d text and throws IllegalArgumentException
                // otherwise; Time and Timestamp have their own required formats.
                return(Date.valueOf(result));
           case Types.TIME :
                return(Time.valueOf(result));
           case Types.TIMESTAMP :
                return(Timestamp.valueOf(result));
           case Types.OTHER :
               return(result);
           default :
                return(result);
        }
    }

    public Object getObject(String columnName)  throws SQLException
   {
      return(getObject(findColumn(columnName)));
   }

    /**
     * Returns the 1-based index of the first exact match; for example, " NAME " trims to "NAME"
     * and, if that is fields[0], returns 1. A null name is compared as an empty string.
     */
    public int findColumn(String columnName)  throws SQLException
   {
	int i;
	int found = -1;
	String trimmedColumn = "";
	if(columnName != null) trimmedColumn = columnName.trim();

	int length = fields.length;
	for(i=0;i<length;i++)
	{
	   if(fields[i].equals(trimmedColumn))
	   {
	    found = i+1;
	    break;
	   }
	}

	if(found==-1) throw new SQLException("No such column: "+columnName);
	return(found);
   }

    public ResultSetMetaData getMetaData() throws SQLException
    {
        if(meta == null) meta = new SqlbaseDummyResultSetMetaData(this);
        return meta;
    }

   public boolean wasNull() throws SQLException
   {
      return wasNull;
   }
}
