package jdbc.gupta.sqlbase;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.sql.NClob;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLXML;

/**
 * Only the constructors do work; every CallableStatement method here throws, so only the inherited
 * PreparedStatement behaviour is usable.
 */
public class SqlbaseCallableStatement extends SqlbasePreparedStatement implements
  CallableStatement {
    /** procName keeps the value that was passed in to the consructor */
    private String procName                 = null;
    /** NumberOfArguments stores the number of arguments passed to the
     * procedure, if any.
     */
    private int NumberOfArguments;

    /**
     * Takes the result set type from the connection and fixes concurrency at read-only.
     */
    SqlbaseCallableStatement(SqlbaseConnection conn, SqlbaseSession sess,
                                                String procName,
                                                int NumberOfArguments,
                                                SqlbaseBindVarParser bvp)
                                                throws SQLException {
       this(conn, sess, procName, conn.getResultSetType( ),
                    java.sql.ResultSet.CONCUR_READ_ONLY,
                    NumberOfArguments, bvp);
    }

    //Business end of CallableStatement
    SqlbaseCallableStatement(SqlbaseConnection conn, SqlbaseSession sess,
                                                String procName,
                                                int resSetType,
                                                int resSetConcurrency,
                                                int NumberOfArguments,
                                                SqlbaseBindVarParser bvp)
                                                throws SQLException {
       // The superclass must be built first because it sets up the cursor used below.
       super(conn, sess, resSetType, resSetConcurrency, bvp);

       this.procName = procName;
       this.NumberOfArguments = NumberOfArguments;

       // call to retrieve will parse the procName string and validate it
       short ret = cursor.retrieve(procName);
       // A nonzero return code means the procedure could not be retrieved, and construction fails
       // with the matching error text.
       if (ret != 0){
          throw new SqlbaseException(SqlbaseErrorMessages.getErrorText(ret));
       }
    }


    /* CallableStatement methods
    (Registers the designated output parameter)
    Registers the OUT parameter in ordinal position parameterIndex to the
    JDBC type sqlType
    Parameters: parameterIndex - the first parameter is 1, the second is 2
                and so on
                sqlType - SQL type code defined by java.sql.Types
    */
    public void registerOutParameter(int parameterIndex, int sqlType)
                                        throws SQLException {
      // OUT parameters cannot be registered, so a procedure can only be called with inputs.
      throw new SQLException("Unsupported method");
    }

    /* (Registers the designated output parameter)
       Parameters:
       parameterIndex - the first parameter is 1, the second is 2 and so on
       sqlType - SQL type code defined by java.sql.Types
       scale - the desired number of digits to the right of the decimal point;
               must be zero or greater
    */
    public void registerOutParameter(int parameterIndex, int sqlType, int scale)
                                        throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /*
    (Retrieves whether the last OUT parameter read had the value of
    JDBC NULL.)
    Retrieves whether the last OUT parameter read had the value of
    SQL NULL.
    Returns:
    true if the last parameter read was JDBC NULL; false othersize.
    */
    public boolean wasNull() throws SQLException {
      // Throws because no OUT parameter can ever have been read.
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC CHAR, VARCHAR, LONGVARCHAR or LONGVARBINARY
     * parameter as a Java String.
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A String value
     */
    public String getString(int parameterIndex) throws SQLException {
      // All index-based getters throw, as no OUT parameter can be registered.
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC BIT parameter as a Java boolean.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A boolean value; if the value is SQL NULL, the result is false
     */
    public boolean getBoolean(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC TINYINT parameter as a Java byte.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A byte value; if the value is SQL NULL, the result is 0
     */
    public byte getByte(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC SMALLINT parameter as a Java short.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A short value; if the value is SQL NULL, the result is 0
     */
    public short getShort(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC INTEGER parameter as a Java int.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A int value; if the value is SQL NULL, the result is 0
     */
    public int getInt(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC BIGINT parameter as a Java long.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A long value; if the value is SQL NULL, the result is 0
     */
    public long getLong(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC FLOAT parameter as a Java float.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A float value; if the value is SQL NULL, the result is 0
     */
    public float getFloat(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC DOUBLE parameter as a Java double.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A double value; if the value is SQL NULL, the result is 0
     */
    public double getDouble(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /** <B>Deprecated</B> - use getBigDecimal(int parameterIndex)
     * Retrieves value od a JDBC NUMERIC parameter as a Java.math.BigDecimal
     * value.  The BigDecimal precision is specified by scale.
     *
     * @params parameterIndex - the fist parameter is 1, the second is 2,
     *                          and so on
     * @param scale - the number of digits after the decimal point
     * @return - the parameter as a java.math.BigDecimal
     */
    public BigDecimal getBigDecimal(int parameterIndex, int scale)
                                                throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC BINARY or VARBINARY parameter as an array
     * of Java bytes.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A byte[] value; if the value is SQL NULL the result is null
     */
    public byte[] getBytes(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC DATE parameter as a java.sql.Date object.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return the parameter as a java.sql.Date value; if the value is SQL NULL
     *         the result is null
     */
    public Date getDate(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC TIME parameter as a java.sql.Time object.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return the parameter as a java.sql.Time value; if the value is SQL NULL
     *         the result is null
     */
    public Time getTime(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC TIMESTAMP parameter as a java.sql.Timestamp
     * object.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return the parameter as a java.sql.Timestamp value; if the value is
     *         SQL NULL the result is null
     */
    public Timestamp getTimestamp(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC  parameter as a Java Object.
     *
     * @param integer - the first parameter is 1, the second is 2, ...
     * @return A java.lang.Object holding the output parameter value.
     */
    public Object getObject(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC parameter as a Java Object.
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @param java.util.Map map - a mapping from SQL type names to
     *                            Java classes
     * @return A java.lang.Object holding the output parameter value.
     */
    public Object getObject(int parameterIndex, Map map) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC NUMERIC parameter as a
     * java.math.Decimal object with full precision.
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @return the parameter as a java.math.BigDecimal value; if the value is
     *                                                        SQL NULL, the
     *                                                        value returned
     *                                                        is null
     */
    public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Populates a Ref object of a REF parameter with the Ref data from the
     * OUT parameter.
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @return a java.sql.Ref object populated with the data of the OUT
     *         parameter
     */
    public Ref getRef(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /*
     * Populates a Blob object of a BLOB parameter with the Blob data from the
     * OUT parameter
     *
     * @param i the first parameter is 1, the second is 2, ...
     * @return a java.sql.Blob object populated with the data of the OUT
     *         parameter
     */
    public Blob getBlob(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Populates a Clob object of a CLOB parameter with the Clob data from the
     * OUT parameter
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @return a java.sql.Clob object populated with the data of the OUT parameter
     */
    public Clob getClob(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Populates an array.
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @return a java.sql.Array object with the data of the OUT parameter
     */
    public Array getArray(int parameterIndex) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC DATE parameter as a java.sql.Date.
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @param java.util.Calendar cal - the calendar to use in creating the Date
     * @return the parameter as a java.sql.Date object; if the value is
     *         SQL NULL, the value returned is null.
     */
    public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC TIME parameter as a java.sql.Time object.
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @param java.util.Calendar - the calendar to use in creating the Time
     * @return the parameter as a java.sql.Time object; if the value is
     *         SQL NULL, the value returned is null.
     */
    public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC TIMESTAMP parameter as a java.sql.Timestamp
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     * @param java.util.Calendar - the calendar to use in creating the Timestamp
     * @return the parameter as a java.sql.Timestamp object; if the value is
     *         SQL NULL, the value returned is null.
     */
    public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Registers the designated output parameter.
     *
     * @param int parameterIndex - the first parameter is 1, the next is 2, ...
     * @param int sqlType - SQL type code defined by java.sql.Types; for
     *                      parameters of tupe Numeric or Decimal use the
     *                      version of registerOutParameter that accepts a
     *                      scale value
     * @param java.lang.String typeName - the fully-qualified name of an SQL
     *                                    structured type
     */
    public void registerOutParameter(int parameterIndex, int sqlType,
                                   String typeName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Registers the OUT parameter named parameterName to the JDBC type
     * sqlType.  All OUT parameters must be registerd before a stored
     * procedure is executed.
     *
     * @param String parameterName - the name of the parameter
     * @param int sqlType - sql type code defined by java.sql.Types
     * @param int scale - the desired number of digets after the decimal point
     */
    public void registerOutParameter(String parameterName, int sqlType,
                                 int scale) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Registers the OUT parameter named parameterName to the JDBC type sqlType.
     *
     * @param String parameterName - the name of the parameter
     * @param int sqlType - sql type code defined by java.sql.Types
     */
    public void registerOutParameter(String parameterName,int sqlType)
                                              throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Registers the OUT parameter named parameterName to the JDBC type
     * sqlType.
     *
     * @param String parameterName - the name of the parameter
     * @param int sqlType - sql type code defined by java.sql.Types
     * @param java.lang.String typeName - the fully-qualified name of an SQL
     *                                    structured type
     */
    public void registerOutParameter(String parameterName, int sqlType,
                                             String typeName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a JDBC DATALINK parameter as a java.net.URL object.
     *
     * @param int parameterIndex - the first parameter is 1, the second is 2, ...
     */
    public URL getURL(int parameterIndex) throws SQLException {
      // Named and URL access throws the same way as the index-based calls.
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets the designated parameter to a java.net.URL object. The driver
     * converts this to an SQL DATALINK value when it sends it to the database.
     *
     * @param String parameterName - the name of the parameter
     * @param java.net.URL url - the URL to be set
     */
    public void setURL(String parameterName, URL url) throws SQLException {
      // Named parameters are not supported, so every setter taking a name throws; use the
      // index-based setters of the superclass.
      throw new SQLException("Unsupported method");
    }

    /**
     * setNull sets the designated parameter to SQL NULL.
     * Note: You must specify the parameter's SQL type.
     *
     * @param String parameterName - the name of the parameter
     * @param int sqlType - the sql type code defined in java.sql.Types
     */
    public void setNull(String parameterName, int sqlType) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /*
     * Sets a parameter to a Java boolean value using the supplied name.
     * The driver converts this value to a SQL (BIT or BOOLEAN) value when it
     * sends it to the database.
     */
    public void setBoolean(String parameterName, boolean x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /*
     * Sets a parameter to a Java byte value using the supplied name.
     * The driver converts this value to an SQL TINYINT byte value when
     * sendtig it to the database.
     */
    public void setByte(String parameterName, byte x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a Java short value using the supplied name.
     * The driver converts this value to an SQL SMALLINT short value when
     * it sends it to the database.
     */
    public void setShort(String parameterName, short x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /*
     * Set a parameter to a Java int value using the supplied name.
     * The driver converts this value to an SQL INTEGER int value
     * when it sends it to the database.
     */
    public void setInt(String parameterName, int x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a Java long value using the supplied name.
     * The driver converts this value to an SQL BIGINT long value when
     * it sends it to the database.
     */
    public void setLong(String parameterName, long x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a Java float value using the supplied name.
     * The driver converts this value to an SQL FLOAT float value when
     * it sends it to the database.
     */
    public void setFloat(String parameterName, float x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a Java double value using the supplied name.
     * The driver converts this value to an SQL DOUBLE double value
     * when it sends it to the database.
     */
    public void setDouble(String parameterName, double x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java.math.BigDecimal value using the supplied
     * name.  The driver converts this value to an SQL NUMERIC value when
     * it sends it to the database.
     */
    public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java String value using the supplied name.
     * The driver converts this value to an SQL VARCHAR or LONGVARCHAR
     * value (depending on the size of the value and the underlying DBMS) when
     * it sends it to the database.
     */
    public void setString(String parameterName, String x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a Java array of bytes using the supplied name.
     * The driver converts this value to an SQL VARBINARY value when it
     * sends it to the database.
     */
    public void setBytes(String parameterName, byte x[]) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java.sql.Date value using the supplied name.
     * The driver converts this value to an SQL DATE value when it sends
     * it to the database.
     */
    public void setDate(String parameterName, Date x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java.sql.Time value using the supplied name.
     * The driver converts this value to an SQL TIME value when it sends
     * it to the database.
     */
    public void setTime(String parameterName, Time x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java.sql.Timestamp value using the supplied name.
     * The driver converts this value to an SQL TIMESTAMP value when it sends
     * it to the database.
     */
    public void setTimestamp(String parameterName, Timestamp x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to the contents of the designated InputStream using
     * the supplied name.  Contents of the designated InputStream should be in one of the
     * following format: ASCII text, a Java char array, or Java byte array.  The given
     * string specifies the number of bytes.
     * Calling this method with an int length argument greater than the length of the
     * stream results in an SQLException.
     */
    public void setAsciiStream(String parameterName, InputStream x,
                                         int length) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to the input stream designated by parameter `parameterName' using
     * supplied name.  Contents of the designated InputStream should be in one of the
     * following format: ASCII text, a Java char array, or Java byte array.  The given
     * string specifies the number of bytes.
     * Calling this method with an int length argument greater than the length of the
     * stream results in an SQLException.
     */
    public void setBinaryStream(String parameterName, InputStream x,
                                            int length) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets the value of the parameter named parameterName to the object provided.
     * This method is used to pass parameters of type interface, class, and timestamp
     */
    public void setObject(String parameterName, Object x,int targetSqlType,
                                                                 int scale) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets the value of the parameter named parameterName to the object provided.
     * This method is used to pass parameters of type interface, class, and timestamp
     */
    public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets the value of the parameter named parameterName to the object provided.
     * This method is used to pass parameters of type interface, class, and timestamp
     */
    public void setObject(String parameterName, Object x) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to the character stream designated by the supplied
     * Reader using the supplied name.  The given length specifies the number
     * of characters.
     */
    public void setCharacterStream(String parameterName, Reader reader,
                                     int length) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java.sql.Date value using the supplied name.
     * The driver converts this value to an SQL DATE value when it sends
     * it to the database.
     */
    public void setDate(String parameterName, Date x, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java.sql.Time value using the supplied name.
     * The driver converts this value to an SQL TIME value when it sends
     * it to the database.
     */
    public void setTime(String parameterName, java.sql.Time x, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets a parameter to a java.sql.Timestamp value using the supplied name.
     * The driver converts this value to an SQL TIMESTAMP value when it sends
     * it to the database.
     */
    public void setTimestamp(String parameterName, java.sql.Timestamp x, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Sets the designated parameter named parameterName to SQL NULL.
     * This version of setNull should be used for user-named types
     * and REF types.  This method does not need the type qualification
     * of the parameter.
     */
    public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java String object in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * null.
     */
    public String getString(String parameterName) throws SQLException {
      // Every getter taking a parameter name throws.
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java boolean value in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * false.
     */
    public boolean getBoolean(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java byte value in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * 0.
     */
    public byte getByte(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java short value in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * 0.
     */
    public short getShort(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java int value in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * 0.
     */
    public int getInt(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java long value in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * 0.
     */
    public long getLong(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java float value in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * 0.
     */
    public float getFloat(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java double value in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * 0.
     */
    public double getDouble(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java byte array in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * null.
     */
    public byte[] getBytes(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Date object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Date getDate(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Time object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Time getTime(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Timestamp object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Timestamp getTimestamp(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java Object in the Java
     * programming language. If the value was SQL NULL, the value returned is
     * Null.
     */
    public Object getObject(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.BigDecimal object.
     * If the value was SQL NULL, the value returned is null.
     */
    public BigDecimal getBigDecimal(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as an Object in the Java programming
     * language. If the value was a SQL NULL, the value returned is null.
     */
    public Object getObject(String parameterName, Map map) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a ref object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Ref getRef(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a Java Blob object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Blob getBlob(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Clob object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Clob getClob(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Array object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Array getArray(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Date object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Date getDate(String parameterName, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Time object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Time getTime(String parameterName, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.sql.Timestamp object.
     * If the value was SQL NULL, the value returned is null.
     */
    public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    /**
     * Retrieves the value of a parameter as a java.net.URL object.
     * If the value was SQL NULL, the value returned is null.
     */
    public URL getURL(String parameterName) throws SQLException {
      throw new SQLException("Unsupported method");
    }

    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public RowId getRowId(int parameterIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public RowId getRowId(String parameterName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setRowId(String parameterName, RowId x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setNString(String parameterName, String value) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setNCharacterStream(String parameterName, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setNCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setNClob(String parameterName, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setNClob(String parameterName, NClob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setClob(String parameterName, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setClob(String parameterName, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setClob(String parameterName, Clob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setBlob(String parameterName, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setBlob(String parameterName, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setBlob(String parameterName, Blob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public NClob getNClob(String parameterName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public NClob getNClob(int parameterIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setSQLXML(String parameterName, SQLXML x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public SQLXML getSQLXML(String parameterName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public SQLXML getSQLXML(int parameterIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public String getNString(String parameterName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public String getNString(int parameterIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Reader getNCharacterStream(int parameterIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Reader getNCharacterStream(String parameterName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Reader getCharacterStream(String parameterName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Reader getCharacterStream(int parameterIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }
}
