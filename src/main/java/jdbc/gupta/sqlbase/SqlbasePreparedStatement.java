/*
 * Implements JDBC prepared statements on top of the inherited cursor. The query constructors
 * compile the SQL once through cursor.compile, and each setter converts a Java value and binds it
 * to a numbered parameter on that cursor. The execute methods then run the compiled statement
 * through executeCompiled, so binds must be set before execution and are dropped only by
 * clearParameters. A positive return code from a cursor call becomes an exception through the
 * inherited SQLException(int) helper, and a SqlbaseException is wrapped in SQLException. Strings,
 * byte arrays, streams, blobs and clobs go either to a short bind or to bindLongVarChar, and
 * setObject routes any value through these same setters by target SQL type.
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.sql.NClob;
import java.sql.RowId;
import java.sql.SQLXML;

/********************************************************/
/* This class implements java.sql.preparedStatement */
/********************************************************/

public class SqlbasePreparedStatement extends SqlbaseStatement  implements PreparedStatement
{
  /**
   * SQL text of the statement; only the constructor taking a query sets it, so it stays null for
   * the two constructors without one.
   */
  private StringBuffer sqlquery;
  private SqlbaseBindVarParser bindParser = null;

  /**
   * Builds a statement with no SQL; nothing is compiled here and sqlquery stays null.
   */
  public SqlbasePreparedStatement(SqlbaseConnection c, SqlbaseSession clnt, SqlbaseBindVarParser bp) throws SQLException {
    super(c,clnt);
    this.bindParser = bp;
  }

  /**
   * Uses the connection's result set type and read-only concurrency, then compiles the query in
   * the full constructor.
   */
  public SqlbasePreparedStatement(SqlbaseConnection conn, SqlbaseSession clnt, String query, SqlbaseBindVarParser bp ) throws SQLException {
    this(conn, clnt, query, conn.getResultSetType(), ResultSet.CONCUR_READ_ONLY,bp);
  }

  /**
   * The flag is stored only after the delegated constructor has compiled the query, so a compile
   * error throws before it is set.
   */
  public SqlbasePreparedStatement(SqlbaseConnection conn, SqlbaseSession clnt, String query, SqlbaseBindVarParser bp, boolean returnGeneratedKeysFlag ) throws SQLException {
    this(conn, clnt, query, conn.getResultSetType(), ResultSet.CONCUR_READ_ONLY,bp);
    returnGeneratedKeys = returnGeneratedKeysFlag;
  }

  /**
   * Like the first constructor, but passes the requested result set type and concurrency to the
   * base statement; still no SQL is compiled.
   */
  public SqlbasePreparedStatement(SqlbaseConnection c, SqlbaseSession clnt, int resultSetType, int resultSetConcurrency, SqlbaseBindVarParser bp) throws SQLException {
    super(c, clnt, resultSetType, resultSetConcurrency);
    this.bindParser = bp;
  }

  public SqlbasePreparedStatement(SqlbaseConnection c, SqlbaseSession clnt, String query, int resultSetType, int resultSetConcurrency, SqlbaseBindVarParser bp) throws SQLException {
    super(c, clnt, resultSetType, resultSetConcurrency);
    sqlquery = new StringBuffer(query);
    this.bindParser = bp;
    // Compiling once here means each execute call only runs the compiled statement; a
    // SqlbaseException is wrapped with the constructor name, and a positive return code prints the
    // query to standard output before the coded exception is thrown.
    try {
      funcret = cursor.compile(sqlquery.toString());
    }
    catch (SqlbaseException sbe) {
      throw new SQLException("SqlbasePreparedStatement(): " + sbe.toString());
    }
    if (funcret>0) {
      System.out.println(query);
      throw SQLException(funcret);
    }
  }

  /////////////
  ///Methods///
  /////////////

  /* (non-Javadoc)
     * @see java.sql.PreparedStatement#executeQuery()
     */
  public ResultSet executeQuery() throws SQLException {
    // A true result from executeCompiled means the run produced a result set, and the result field
    // is returned; a statement without one, such as an UPDATE, throws here instead.
    if (executeCompiled())
      return result;
    else
      throw new SQLException("executeQuery(): No result set!");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#executeUpdate()
   */
  public int executeUpdate() throws SQLException {
    if (executeCompiled())
      throw new SQLException("Unexpected result set!");
   // The row count is read from the cursor after the run and is also kept in updateCnt.
   updateCnt = cursor.getNumberOfRowAffectedByLastExecute();
    return updateCnt;
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#execute()
   */
  public boolean execute() throws SQLException {
    return executeCompiled();
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setNull(int, int)
   */
  public void setNull(int parameterIndex, int sqlType) throws SQLException {
    // A bind is first made through setString with an empty string, and only then does bindWithNull
    // mark the parameter null; sqlType plays no part, so setNull(1, Types.INTEGER) and setNull(1,
    // Types.DATE) bind alike.
    setString(parameterIndex, "");
    cursor.bindWithNull(parameterIndex);
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setBoolean(int, boolean)
   */
  public void setBoolean(int parameterIndex, boolean x) throws SQLException {
    // Booleans are bound as the strings "1" and "0" through setString, not through a numeric bind.
    String printedBoolean;
    if (x == true)
      printedBoolean = "1";
    else
      printedBoolean = "0";
    setString(parameterIndex, printedBoolean);
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setByte(int, byte)
   */
  public void setByte(int parameterIndex, byte x) throws SQLException {
    try {
      // The return value of bindByte is not kept, so errors surface only as a SqlbaseException,
      // which is wrapped.
      cursor.bindByte(parameterIndex, x);
    }
    catch (SqlbaseException sbe) {
      throw new SQLException(sbe.toString());
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setShort(int, short)
   */
  public void setShort(int parameterIndex, short x) throws SQLException {
    try {
      // Each numeric setter follows this pattern: a thrown SqlbaseException is wrapped with the
      // setter's name, and a positive return code left in funcret becomes the coded exception.
      funcret = cursor.bindShort(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException("setShort(): " + sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setInt(int, int)
   */
  public void setInt(int parameterIndex, int x) throws SQLException {
    try {
      funcret = cursor.bindInt(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException("setInt(): " + sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }
  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setLong(int, long)
   */
  public void setLong(int parameterIndex, long x) throws SQLException {
    try {
      funcret = cursor.bindLong(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException("setLong(): " + sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setFloat(int, float)
   */
  public void setFloat(int parameterIndex, float x) throws SQLException {
    try {
      funcret = cursor.bindFloat(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException("setFloat(): " + sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setDouble(int, double)
   */
  public void setDouble(int parameterIndex, double x) throws SQLException {
    try {
      funcret = cursor.bindDouble(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException("setDouble(): " + sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setBigDecimal(int, java.math.BigDecimal)
   */
  public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
    try {
      // The BigDecimal is passed with its own scale; setObject relies on this for NUMERIC and
      // DECIMAL targets.
      funcret = cursor.bindBigDecimal(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException("setBigDecimal(): " + sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setString(int, java.lang.String)
   */
  public void setString(int parameterIndex, String x) throws SQLException {
    // longer values are bound as long data
    if (x.length()<=SqlbaseConstant.SQLMDVL){
      // Values of at most SQLMDVL characters take the short string bind; x must not be null, since
      // the length check above calls x.length() and would throw NullPointerException before any
      // bind.
      try {
        funcret = cursor.bindString(parameterIndex, x);
      } catch (SqlbaseException sbe) {
        throw new SQLException("setString(): " + sbe.toString());
      }
      if (funcret>0) {
        throw SQLException(funcret);
      }
    }
    else {
      try {
        // The long path binds the bytes in the platform default charset, so the length passed can
        // exceed the character count used in the size check, because one non-ASCII character may
        // encode to two or more bytes.
        byte[] ba = x.getBytes();
        funcret = cursor.bindLongVarChar(
          parameterIndex, new ByteArrayInputStream(ba), ba.length);
      }
      catch (SqlbaseException sbe) {
        throw new SQLException(sbe.toString());
      }
      if (funcret>0) {
        throw SQLException(funcret);
      }
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setBytes(int, byte[])
   */
  public void setBytes(int parameterIndex, byte[] x) throws SQLException {
    // Same split as setString, but measured in bytes: arrays up to SQLMDVL bytes use bindBytes,
    // and longer ones are streamed through bindLongVarChar with their full length.
    if (x.length <= SqlbaseConstant.SQLMDVL) {
      try {
        funcret = cursor.bindBytes(parameterIndex, x);
      } catch (SqlbaseException sbe) {
        throw new SQLException("setString(): " + sbe.toString());
      }
      if (funcret>0) {
        throw SQLException(funcret);
      }
    }
    else {
      try {
        funcret = cursor.bindLongVarChar(
          parameterIndex, new ByteArrayInputStream(x), x.length);
      }
      catch (SqlbaseException sbe) {
        throw new SQLException(sbe.toString());
      }
      if (funcret>0) {
        throw SQLException(funcret);
      }
    }
  }


  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setDate(int, java.sql.Date)
   */
  public void setDate(int parameterIndex, Date x) throws SQLException {
    try {
      // Date, time and timestamp binds keep no return code; only a thrown SqlbaseException is
      // reported.
      cursor.bindDate(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException(sbe.toString());
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setTime(int, java.sql.Time)
   */
  public void setTime(int parameterIndex, Time x) throws SQLException {
    try {
      cursor.bindTime(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException(sbe.toString());
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setTimestamp(int, java.sql.Timestamp)
   */
  public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
    try {
      cursor.bindTimestamp(parameterIndex, x);
    } catch (SqlbaseException sbe) {
      throw new SQLException(sbe.toString());
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setAsciiStream(int, java.io.InputStream, int)
   */
  public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
    // ASCII streams are bound exactly like binary streams, as long data of the given length.
    setBinaryStream(parameterIndex, x, length);
  }

  public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
    throw new SQLException("feature not supported!");
  }


  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setBinaryStream(int, java.io.InputStream, int)
   */
  public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
    try {
      // No copy is made here: the caller's stream and length go straight to bindLongVarChar, the
      // call that every long-data bind in this class ends in.
      funcret = cursor.bindLongVarChar(
        parameterIndex, x, length);
    }
    catch (SqlbaseException sbe) {
      throw new SQLException(sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#clearParameters()
   */
  public void clearParameters() throws SQLException {
    // Removes all binds on the cursor at once; there is no removal of a single parameter.
    cursor.removeAllBinds();
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setObject(int, java.lang.Object, int, int)
   */
  public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
    // A null value goes to setNull whatever targetSqlType says.
    if (x == null) {
      setNull(parameterIndex, Types.NULL);
    }
    else {
      try {
        switch (targetSqlType) {
          // Numeric targets first turn x into a Number, then bind it through the setter that
          // matches the target type.
          case Types.SMALLINT:
          case Types.INTEGER:
          case Types.TINYINT:
          case Types.REAL:
          case Types.FLOAT:
          case Types.DOUBLE:
          case Types.NUMERIC:
          case Types.DECIMAL:
          case Types.BIGINT:
          case Types.BIT:
            Number nValue;
            if (x instanceof java.lang.Boolean) {
              // A Boolean becomes the Integer 1 or 0.
              nValue = ((Boolean)x).booleanValue() ? new Integer(1) : new Integer(0);
            }
            else if (x instanceof java.lang.String) {

              // Strings are parsed for the target type, and a parse failure throws
              // NumberFormatException, which the outer catch wraps. BIT uses Boolean.valueOf, so
              // only "true" in any letter case gives 1, while "1" gives 0. NUMERIC and DECIMAL
              // parse to BigDecimal and round half up to scale, so "2.345" with scale 2 gives
              // 2.35.
              switch (targetSqlType) {
                case java.sql.Types.SMALLINT:
                case java.sql.Types.INTEGER:
                case java.sql.Types.TINYINT:
                  nValue = Integer.valueOf((String)x);
                  break;
                case java.sql.Types.REAL:
                  nValue = Float.valueOf((String)x);
                  break;
                case java.sql.Types.DOUBLE:
                case java.sql.Types.FLOAT:
                  nValue = Double.valueOf((String)x);
                  break;
                case java.sql.Types.BIGINT:
                  nValue = Long.valueOf((String)x);
                  break;
                case java.sql.Types.BIT:
                  nValue = Boolean.valueOf((String)x).booleanValue() ? new Integer("1") : new Integer("0");
                  break;
                default:
                  nValue = new BigDecimal((String)x).setScale(scale,BigDecimal.ROUND_HALF_UP );
              }
            }
            else {
              // Any other object must already be a Number; otherwise the ClassCastException is
              // wrapped by the outer catch.
              nValue = (Number)x;
            }
            switch (targetSqlType) {
              case java.sql.Types.SMALLINT:
              case java.sql.Types.INTEGER:
              case java.sql.Types.BIT:
              case java.sql.Types.TINYINT:
                // TINYINT, SMALLINT and BIT are all bound as int.
                setInt(parameterIndex, nValue.intValue());
                break;
              case java.sql.Types.REAL:
                setFloat(parameterIndex, nValue.floatValue());
                break;
              case java.sql.Types.DOUBLE:
              case java.sql.Types.FLOAT:
                setDouble(parameterIndex, nValue.doubleValue());
                break;
              case java.sql.Types.BIGINT:
                setLong(parameterIndex, nValue.longValue());
                break;
              default:
                // For NUMERIC and DECIMAL, a BigDecimal keeps its own scale, since scale was
                // applied only to parsed strings. A BigInteger gets the scale added, so 12 with
                // scale 2 becomes 12.00. Other numbers go through double, so the Integer 7 binds
                // as 7.0.
                if (nValue instanceof BigDecimal) {
                  setBigDecimal(parameterIndex, (BigDecimal)nValue);
                } else if (nValue instanceof BigInteger) {
                  setBigDecimal(parameterIndex, new BigDecimal((BigInteger)nValue).setScale(scale));
                } else {
                  // valueOf takes the double's shortest decimal text, so 0.1 stays 0.1
                  setBigDecimal(parameterIndex, BigDecimal.valueOf(nValue.doubleValue()));
                }
            }
            break;
          case java.sql.Types.CHAR:
          case java.sql.Types.VARCHAR:
            // CHAR and VARCHAR bind the toString text, so any object is accepted.
            setString(parameterIndex, x.toString());
            break;
          case java.sql.Types.BINARY:
          case java.sql.Types.VARBINARY:
            // String bytes use the platform default charset.
            if (x instanceof java.lang.String) {
              setBytes(parameterIndex, ((String)x).getBytes());
            } else if (x instanceof byte[]) {
              setBytes(parameterIndex, (byte[])x);
            } else if (x instanceof java.io.InputStream) {
              // read to the end: available() gives only what can be read without blocking
              byte[] ba = ((java.io.InputStream)x).readAllBytes();
              // A stream is read fully and then bound as long data even when it is short, while a
              // byte array goes to setBytes, which may use the short bind.
              setBinaryStream(parameterIndex, new ByteArrayInputStream(ba), ba.length);
            }
            else {
              setBytes(parameterIndex, x.toString().getBytes());
            }
            break;
          case java.sql.Types.CLOB:
          case java.sql.Types.LONGVARCHAR:
            // Clob and stream values are bound as long data; anything else goes through setString,
            // which picks the short or long bind by length.
            if (x instanceof Clob) {
              setClob(parameterIndex, (Clob)x);
            } else if (x instanceof java.io.InputStream) {
              try {
                byte[] ba = ((InputStream)x).readAllBytes();
                setAsciiStream(
                  parameterIndex, new ByteArrayInputStream(ba),
                  ba.length);
              } catch (IOException ie) {
                throw new SQLException(ie.toString());
              }
            } else {
              setString(parameterIndex, x.toString());
            }
            break;
          case java.sql.Types.BLOB:
          case java.sql.Types.LONGVARBINARY:
            // Byte arrays always go through setBinaryStream here, whatever their size, while a
            // String goes through setString.
            if (x instanceof byte[]) {
              setBinaryStream(
                parameterIndex, new ByteArrayInputStream((byte[])x), ((byte[])x).length);
            } else if (x instanceof java.sql.Blob) {
              setBlob(parameterIndex, (Blob)x);
            } else if (x instanceof java.io.InputStream) {
              byte[] ba = ((InputStream)x).readAllBytes();
              setBinaryStream(
                parameterIndex, new ByteArrayInputStream(ba), ba.length);
            } else if (x instanceof String) {
              setString(parameterIndex, x.toString());
            } else {
              setBytes(parameterIndex, x.toString().getBytes());
            }
            break;
          case java.sql.Types.DATE:
          case java.sql.Types.TIMESTAMP:
          case java.sql.Types.TIME:
            long ts = 0;
            // Strings are tried first as a timestamp (yyyy-[m]m-[d]d hh:mm:ss[.f...]), then as a
            // date (yyyy-[m]m-[d]d), then as a time (hh:mm:ss); the value is rejected only when
            // all three parses fail.
            if (x instanceof java.lang.String) {
              try {
                ts = java.sql.Timestamp.valueOf((String)x).getTime();
              } catch (IllegalArgumentException ile) {
                try {
                  ts = java.sql.Date.valueOf((String)x).getTime();
                } catch (IllegalArgumentException ile1) {
                  try {
                    ts = java.sql.Time.valueOf((String)x).getTime();
                  } catch (IllegalArgumentException ile2) {
                    throw SQLException("Invalid date/time format \"" + x + "\" .");
                  }
                }
              }
            } else if (x instanceof java.sql.Date) {
              // Each java.sql type is reduced to epoch milliseconds; a plain java.util.Date or any
              // other type is rejected.
              ts = ((java.sql.Date)x).getTime();
            } else if (x instanceof java.sql.Time) {
              ts = ((java.sql.Time)x).getTime();
            } else if (x instanceof java.sql.Timestamp) {
              ts = ((java.sql.Timestamp)x).getTime();
            } else {
              throw SQLException("Invalid date/time.");
            }
            // The milliseconds are rewrapped in the target type, so a value of one type can be
            // bound as another; a Timestamp's precision below the millisecond is lost on the way.
            switch(targetSqlType) {
              case java.sql.Types.DATE:
                setDate(parameterIndex, new java.sql.Date(ts));
                break;
              case java.sql.Types.TIME:
                setTime(parameterIndex, new java.sql.Time(ts));
                break;
              case java.sql.Types.TIMESTAMP:
                setTimestamp(parameterIndex, new java.sql.Timestamp(ts));
                break;
            }
            break;
          case java.sql.Types.OTHER:
            try {
              // OTHER serializes x with Java object serialization and binds the bytes as long
              // data; an object that is not Serializable fails in writeObject and is reported as
              // SQLException.
              ByteArrayOutputStream baos = new ByteArrayOutputStream();
              ObjectOutputStream oos = new ObjectOutputStream(baos);
              oos.writeObject(x);
              oos.flush();
              oos.close();
              baos.flush();
              baos.close();
              byte[] buf = baos.toByteArray();
              setBinaryStream(parameterIndex, new ByteArrayInputStream(buf), buf.length);
            } catch (Exception e) {
              throw new SQLException("setObject() : " + e.toString());
            }
            break;
          default:
            // Any type not listed above, such as ARRAY or STRUCT, is rejected.
            throw new SQLException("unsupported SQL type!");
        }
      }
      catch (Exception ex) {
        // Other exceptions, such as NumberFormatException or ClassCastException, are reported
        // as SQLException.
        if (ex instanceof SQLException) throw (SQLException)ex;
        throw new SQLException("setObject() : " + ex.toString());
      }
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setObject(int, java.lang.Object, int)
   */
  public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
    // Scale 0 matters only for strings bound to NUMERIC or DECIMAL, where "2.5" rounds half up to
    // 3.
    setObject(parameterIndex, x, targetSqlType, 0);
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setObject(int, java.lang.Object)
   */
  public void setObject(int parameterIndex, Object x) throws SQLException {
    // The target SQL type is chosen by SqlbaseTypeTranslator from the object passed in.
    setObject(parameterIndex, x, SqlbaseTypeTranslator.getJDBCObjectType(x));
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#addBatch()
   */
  public void addBatch() throws SQLException {
    // Batching is not offered, so each set of binds must be run on its own with an execute call.
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setCharacterStream(int, java.io.Reader, int)
   */
  public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
    try {
      // Reads at most length characters; a negative length fails when the array is created and is
      // reported as SQLException by the catch below.
      char[] ca = new char[length];
      int n = 0, r;
      // a reader may return fewer characters per call than asked for
      while (n < length && (r = reader.read(ca, n, length - n)) > 0)
        n += r;
      // Only the characters actually read are kept, so a reader that ends early gives a shorter
      // value rather than trailing zero characters.
      String s = new String(ca, 0, n);
      byte[] ba;
      // When cdmVersion is below 8, text is encoded with the connection's character set;
      // otherwise it is sent as UTF-8.
      if (SqlbaseSession.cdmVersion<8)
        ba = s.getBytes(connection.getCharacterset());
      else
        ba = s.getBytes("UTF-8");
      // The length passed is the encoded byte count, which can differ from the character count:
      // "é" is one character but two bytes in UTF-8.
      funcret = cursor.bindLongVarChar(
        parameterIndex, new ByteArrayInputStream(ba), ba.length);
    }
    catch (Exception ie) {
      throw new SQLException(ie.toString());
    }

    if (funcret>0) {
      throw SQLException(funcret);
    }
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setRef(int, java.sql.Ref)
   */
  public void setRef(int parameterIndex, Ref x) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setBlob(int, java.sql.Blob)
   */
  public void setBlob(int parameterIndex, Blob x) throws SQLException {
    try {
      // The blob's binary stream is bound as long data, with the blob's long length cast to int.
      funcret = cursor.bindLongVarChar(
        parameterIndex, x.getBinaryStream(), (int)x.length());
    }
    catch (SqlbaseException sbe) {
      throw new SQLException (sbe.toString());
    }
    if (funcret>0) {
      throw SQLException(funcret);
    }
  }


  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setClob(int, java.sql.Clob)
   */
  public void setClob(int parameterIndex, Clob x) throws SQLException {
    InputStream is;
    int length = 0;

    try {
      // read to the end so that available() gives the whole length
      is = new ByteArrayInputStream(x.getAsciiStream().readAllBytes());
      length = is.available();
    }
    catch (Exception ie) {
      throw new SQLException(ie.toString());
    }
    // Clob content goes through the ASCII stream path, so it ends in the same long-data bind as
    // binary streams.
    setAsciiStream(parameterIndex, is, length);
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setArray(int, java.sql.Array)
   */
  public void setArray(int parameterIndex, Array x) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#getMetaData()
   */
  public ResultSetMetaData getMetaData() throws SQLException {
    // Result set metadata cannot be obtained from a prepared statement here.
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setDate(int, java.sql.Date, java.util.Calendar)
   */
  public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
    // The Calendar overloads are rejected; only the plain setDate, setTime and setTimestamp bind
    // values.
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setTime(int, java.sql.Time, java.util.Calendar)
   */
  public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setTimestamp(int, java.sql.Timestamp, java.util.Calendar)
   */
  public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setNull(int, int, java.lang.String)
   */
  public void setNull(int paramIndex, int sqlType, String typeName) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#setURL(int, java.net.URL)
   */
  public void setURL(int parameterIndex,URL v) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  /* (non-Javadoc)
   * @see java.sql.PreparedStatement#getParameterMetaData()
   */
  public ParameterMetaData getParameterMetaData() throws SQLException {
    throw new SQLException("Unsupported method");
  }

  /**
   * This and every later overload in the class, covering streams and readers without an int
   * length, RowId, national character and SQLXML values, throws without binding anything.
   */
  public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setBlob(int parameterIndex, InputStream x) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setBlob(int parameterIndex, InputStream x, long length) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setClob(int parameterIndex, Reader reader) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setRowId(int parameterIndex, RowId x) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setNString(int parameterIndex, String value) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setNCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setNClob(int parameterIndex, Reader reader) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setNClob(int parameterIndex, NClob x) throws SQLException {
    throw new SQLException("Unsupported method");
  }

  public void setSQLXML(int parameterIndex, SQLXML x) throws SQLException {
    throw new SQLException("Unsupported method");
  }
}
