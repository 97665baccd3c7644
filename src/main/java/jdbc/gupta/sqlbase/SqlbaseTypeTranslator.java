package jdbc.gupta.sqlbase;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

public class SqlbaseTypeTranslator
{
	// Various Data Type Translation Vectors and/or Flags.

	static final int typeTXL[] =	// index by SqlBase external types and return JDBC types
	{
		Types.NULL,
		Types.INTEGER,
		Types.SMALLINT,
		Types.FLOAT,
		Types.CHAR,
		Types.VARCHAR,
		Types.LONGVARCHAR,
		Types.DECIMAL,
		Types.DATE,
		Types.TIME,
		Types.TIMESTAMP,
        Types.OTHER,
        Types.DOUBLE,
		Types.OTHER,
		Types.OTHER,
		Types.OTHER,
        Types.BINARY,
        Types.VARBINARY,
		Types.LONGVARBINARY,
        Types.BIT,
        Types.VARCHAR,
		Types.VARCHAR,
        Types.CHAR,
        Types.VARCHAR,
		Types.LONGVARCHAR
	};

	static final String OutOfRange = "data type out of range!";

	// Static Methods.

	public static synchronized int getJDBCType(int dType)
        throws SQLException
	{
		// Index 0 maps to Types.NULL and is rejected, so valid external types run from 1 to 24.
		if (dType <= 0 || dType >= typeTXL.length)
			throw new SQLException(OutOfRange);
		return typeTXL[dType];
	}

    // Reverse translation: index by JDBC types and return SqlBase external types.
	public static synchronized int getExternalDataType(int JdbcType)
        throws SQLException
	{
		// Types.NULL stands at index 0, which getJDBCType rejects as well.
		if (JdbcType == Types.NULL)
			throw new SQLException(OutOfRange);
		int dType = 0;
		// Returns the first match, so types listed twice such as VARCHAR resolve to the lowest
		// index (5); a type missing from the table is out of range.
		while (dType < typeTXL.length && JdbcType != typeTXL[dType])
			dType++;
		if (dType == typeTXL.length)
			throw new SQLException(OutOfRange);
		return (dType);
	}

	public static synchronized int getSizeDifference(int dType, int precision)
    {
		return 1;	// dummy proxy method
	}

	public static synchronized int getJDBCObjectType(Object value)
        throws SQLException
	{
		if (value instanceof String)
			return Types.VARCHAR;
		if (value instanceof BigDecimal)
			return Types.NUMERIC;
		if (value instanceof Boolean)
			return Types.BIT;
		if (value instanceof Byte)
			return Types.TINYINT;
		if (value instanceof Short)
			return Types.SMALLINT;
		if (value instanceof Integer)
			return Types.INTEGER;
		if (value instanceof Long)
			return Types.BIGINT;
		if (value instanceof Float)
			return Types.REAL;
		if (value instanceof Double)
			return Types.DOUBLE;
		if (value instanceof InputStream)
			return Types.LONGVARCHAR;
		// Byte arrays over 1000 bytes are sent as LONGVARBINARY, so 1000 bytes gives VARBINARY and
		// 1001 gives LONGVARBINARY.
		if (value instanceof byte[])
            if (((byte[]) value).length > 1000)
                return Types.LONGVARBINARY;
		    else
			    return Types.VARBINARY;
		// These are the java.sql types; a plain java.util.Date matches none and throws.
		if (value instanceof Date)
			return Types.DATE;
		if (value instanceof Time)
			return Types.TIME;
		if (value instanceof Timestamp)
			return Types.TIMESTAMP;
		if (value instanceof Clob)
			return Types.CLOB;
		if (value instanceof Blob)
			return Types.BLOB;
		throw new SQLException("getJDBCObjectType(): unknown object type");
	}

	// Conversion between JDBC and Client SqlBase Datatypes.
	// '*' allows casting and will raise compile-time error
	// 'W' allows implicit casting with a warning message
	// 'C' allows conversion without a warning message
	// 'F' allows pedantic conversion and includes overflow,
	// padding and truncation failure, e.g. int to tinyint
	// 'E' raise a compile-time error for inferred conversion

	// controls type conversions for bind variables;
	// rows are selected by getRowOffset, columns are SqlBase data types
	static final char bindCnvtr[][] =
		{
		    {'F','W','C','C','*','C','C', 'E', 'E'},	// CHAR, VARCHAR
		    {'F','W','*','E','*','E','E', 'E', 'E'},	// NUMERIC
		    {'F','E','E','E','E','E','E', 'E', 'E'},	// BIT and others
		    {'F','*','*','E','*','E','E', 'E', 'E'},	// TINYINT
		    {'F','W','*','E','*','E','E', 'E', 'E'},	// SMALLINT
		    {'F','W','*','E','*','E','E', 'E', 'E'},	// INTEGER
		    {'F','W','*','E','*','E','E', 'E', 'E'},	// BIGINT
		    {'F','W','*','E','*','E','E', 'E', 'E'},	// REAL
		    {'F','W','*','E','*','E','E', 'E', 'E'},	// DOUBLE
		    {'F','W','W','W','*','W','W', 'E', 'E'},	// VARBINARY, LONGVARBINARY
		    {'F','E','E','*','*','*','*', 'E', 'E'},	// DATE
		    {'F','E','E','*','*','*','*', 'E', 'E'},	// TIME
		    {'F','E','E','*','*','*','*', 'E', 'E'},	// TIMESTAMP
		    {'F','W','E','E','*','E','E', 'E', 'E'},	// LONGVARCHAR
	    };

	/**
	 * Maps a JDBC type to a row of bindCnvtr or fetchCnvtr; any type not listed, including BIT,
	 * uses row 2.
	 */
	private static int getRowOffset (int jdbcDataType)
	{
		int row;
	    switch (jdbcDataType)
		{
	        case Types.BIT:
				row = 2;
				break;
		    case Types.TINYINT:
				row = 3;
				break;
	        case Types.SMALLINT:
				row = 4;
				break;
	        case Types.INTEGER:
				row = 5;
				break;
	        case Types.BIGINT:
				row = 6;
				break;
	        case Types.REAL:
				row = 7;
				break;
	        case Types.DOUBLE:
				row = 8;
				break;
	        case Types.NUMERIC:
				row = 1;
				break;
	        case Types.CHAR:
	        case Types.VARCHAR:
				row = 0;
				break;
	        case Types.DATE:
				row = 10;
				break;
	        case Types.TIME:
				row = 11;
				break;
	        case Types.TIMESTAMP:
				row = 12;
				break;
	        case Types.VARBINARY:
	        case Types.LONGVARBINARY:
				row = 9;
				break;
	        case Types.LONGVARCHAR:
				row = 13;
				break;
		    default:
				row = 2;
		}
        return row;
	}

	public static char getBindConversionStatus(int jdbcDataType, int rdbmsDataType)
	{
		int row = getRowOffset(jdbcDataType);
    // rdbmsDataType must be between 0 and 8, the width of each row; anything else throws
    // ArrayIndexOutOfBoundsException.
    return (bindCnvtr[row][rdbmsDataType]);
	}

	// controls type conversions for fetched values;
	// rows are selected by getRowOffset, columns are SqlBase data types
	static final char fetchCnvtr[][] =
    {
        {'F','W','W','W','W','W','W', 'E', 'E'},    // CHAR, VARCHAR
        {'F','C','*','E','E','E','E', 'E', 'E'},    // NUMERIC
        {'F','C','C','E','E','E','E', 'E', 'E'},    // BIT and others
        {'F','C','W','E','E','E','E', 'E', 'E'},    // TINYINT
        {'F','C','W','E','E','E','E', 'E', 'E'},    // SMALLINT
        {'F','C','W','E','E','E','E', 'E', 'E'},    // INTEGER
        {'F','C','W','E','E','E','E', 'E', 'E'},    // BIGINT
        {'F','C','W','E','E','E','E', 'E', 'E'},    // REAL
        {'F','C','W','E','E','E','E', 'E', 'E'},    // DOUBLE
        {'F','*','C','C','*','C','C', 'E', 'E'},    // VARBINARY, LONGVARBINARY
        {'F','C','C','*','E','*','C', 'E', 'E'},    // DATE
        {'F','C','C','C','E','C','*', 'E', 'E'},    // TIME
        {'F','C','C','*','E','*','C', 'E', 'E'},    // TIMESTAMP
        {'F','*','C','C','*','C','C', 'E', 'E'},    // LONGVARCHAR
    };

    public static char getFetchConversionStatus(int jdbcDataType, int rdbmsDataType)
    {
		int row = getRowOffset(jdbcDataType);
		// Same row mapping and column range as the bind table, 0 to 8.
		return (fetchCnvtr[row][rdbmsDataType]);
    }
}
