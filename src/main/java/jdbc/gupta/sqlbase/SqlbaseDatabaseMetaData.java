/*
 * Answers JDBC metadata calls for one connection. Identity and isolation come from the connection,
 * the server version from a session parameter, and most capability answers are fixed constants.
 * Catalog calls build SQL over the SYSADM system tables with bound conditions, read every row as
 * text through query, and reshape the rows with row into the JDBC column layout. They then wrap
 * them with result in an in-memory SqlbaseDummyResultSet. Both query and result go through the
 * single statement field, so each catalog call replaces or reuses the statement left by the
 * previous one, and close releases it. The remaining catalog calls throw.
 */
package jdbc.gupta.sqlbase;

import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Connection metadata. Identity comes from the connection and the session, the server version from
 * database parameter 1004, and the capabilities from what this driver's code does.
 */
public class SqlbaseDatabaseMetaData implements DatabaseMetaData {

    /**
     * Static and shared by every instance; getDriverVersion joins the two numbers as major.minor,
     * here 1.0.
     */
    static int driverMajorVersion = 1;
    static int driverMinorVersion = 0;

    private SqlbaseConnection connection;
    /**
     * Read only by getDatabaseProductVersion, which asks the session for the server version text.
     */
    private SqlbaseSession session;
    // statement opened for catalog queries; closed before the connection creates another one
    private SqlbaseStatement statement = null;

    public SqlbaseDatabaseMetaData(SqlbaseConnection connection, SqlbaseSession session) {
        this.connection = connection;
        this.session = session;
    }

    /**
     * Releases the statement left by the last catalog call; resetting the field to null makes a
     * second call a no-op and lets result create a fresh statement later.
     */
    public void close() throws SQLException {
        if (statement != null) {
            statement.close();
            statement = null;
        }
    }

    public String getURL() throws SQLException {
        return connection.getURL();
    }

    public String getUserName() throws SQLException {
        return connection.getUser();
    }

    public Connection getConnection() throws SQLException {
        return connection;
    }

    public boolean isReadOnly() throws SQLException {
        return connection.isReadOnly();
    }

    // the server is named as the driver's URL prefix names it
    public String getDatabaseProductName() throws SQLException {
        // For a prefix of the form jdbc:xyz: this yields xyz, the text after the first colon
        // without the final character.
        String prefix = SqlbaseDriver.URLPrefix;
        return prefix.substring(prefix.indexOf(':') + 1, prefix.length() - 1);
    }

    public String getDatabaseProductVersion() throws SQLException {
        try {
            // Nothing is cached, so every version query, including each call from versionPart,
            // asks the session again; a driver failure surfaces as an SQLException carrying only
            // its message.
            return session.getDatabaseParameter(SqlbaseConstant.SQLPVER);
        } catch (SqlbaseException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public int getDatabaseMajorVersion() throws SQLException {
        return versionPart(0);
    }

    public int getDatabaseMinorVersion() throws SQLException {
        return versionPart(1);
    }

    // the n-th dot-separated number of the server version, 0 where there is none
    private int versionPart(int n) throws SQLException {
        // Example: "11.7.2" splits into 11, 7 and 2, so part 0 is 11 and part 1 is 7; "11" alone
        // gives 0 for part 1, and a part such as "7a" or an empty version also gives 0.
        String[] parts = getDatabaseProductVersion().trim().split("\\.");
        if (n >= parts.length)
            return 0;
        try {
            return Integer.parseInt(parts[n]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getDriverName() throws SQLException {
        return SqlbaseDriver.class.getName();
    }

    public String getDriverVersion() throws SQLException {
        return driverMajorVersion + "." + driverMinorVersion;
    }

    public int getDriverMajorVersion() {
        return driverMajorVersion;
    }

    public int getDriverMinorVersion() {
        return driverMinorVersion;
    }

    public int getJDBCMajorVersion() throws SQLException {
        return 3;
    }

    public int getJDBCMinorVersion() throws SQLException {
        return 0;
    }

    public int getDefaultTransactionIsolation() throws SQLException {
        return connection.getDefaultTransactionIsolation();
    }

    // the levels SqlbaseConnection.setTransactionIsolation accepts
    public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
        // Case labels must be distinct constants, so the driver's own isolation constants cannot
        // share a value with the standard ones without this switch failing to compile.
        switch (level) {
            case Connection.TRANSACTION_NONE:
            case Connection.TRANSACTION_READ_COMMITTED:
            case Connection.TRANSACTION_REPEATABLE_READ:
            case SqlbaseConnection.TRANSACTION_SQLBASE_RR:
            case SqlbaseConnection.TRANSACTION_SQLBASE_RL:
            case SqlbaseConnection.TRANSACTION_SQLBASE_CS:
            case SqlbaseConnection.TRANSACTION_SQLBASE_RO:
                return true;
            default:
                return false;
        }
    }

    // scrolling types are accepted by SqlbaseStatement but read forward only
    public boolean supportsResultSetType(int type) throws SQLException {
        return type == ResultSet.TYPE_FORWARD_ONLY;
    }

    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
        // Only the forward-only, read-only pair is reported; every other combination returns
        // false.
        return type == ResultSet.TYPE_FORWARD_ONLY && concurrency == ResultSet.CONCUR_READ_ONLY;
    }

    // result sets stay open over commit and rollback (parameter 3003)
    public boolean supportsResultSetHoldability(int holdability) throws SQLException {
        return holdability == ResultSet.HOLD_CURSORS_OVER_COMMIT;
    }

    public int getResultSetHoldability() throws SQLException {
        return ResultSet.HOLD_CURSORS_OVER_COMMIT;
    }

    public int getSQLStateType() throws SQLException {
        // Reports SQLSTATE values as the SQL standard style, using the constant inherited from
        // DatabaseMetaData.
        return sqlStateSQL;
    }

    public RowIdLifetime getRowIdLifetime() throws SQLException {
        return RowIdLifetime.ROWID_UNSUPPORTED;
    }

    public boolean supportsConvert(int fromType, int toType) throws SQLException {
        return false;
    }

    public String getIdentifierQuoteString() throws SQLException {
        return "\"";
    }

    public String getSQLKeywords() throws SQLException {
        return "";
    }

    public String getNumericFunctions() throws SQLException {
        return "ABS,ACOS,ASIN,ATAN,ATAN2,CEILING,COS,COT,DEGREES,EXP,FLOOR,LOG,LOG10,MOD,PI,POWER,"
            + "RADIANS,RAND,ROUND,SIGN,SIN,SQRT,TAN,TRUNCATE";
    }

    public String getStringFunctions() throws SQLException {
        return "ASCII,BIT_LENGTH,CHAR,CHAR_LENGTH,CHARACTER_LENGTH,CONCAT,DIFFERENCE,INSERT,LCASE,LEFT,"
            + "LENGTH,LOCATE,LTRIM,OCTET_LENGTH,POSITION,REPEAT,REPLACE,RIGHT,RTRIM,SOUNDEX,SPACE,"
            + "SUBSTRING,UCASE";
    }

    public String getSystemFunctions() throws SQLException {
        return "DATABASE,IFNULL,USER";
    }

    public String getTimeDateFunctions() throws SQLException {
        return "CURDATE,CURRENT_DATE,CURRENT_TIME,CURRENT_TIMESTAMP,CURTIME,DAYNAME,DAYOFMONTH,"
            + "DAYOFWEEK,DAYOFYEAR,EXTRACT,HOUR,MINUTE,MONTH,MONTHNAME,NOW,QUARTER,SECOND,"
            + "TIMESTAMPADD,TIMESTAMPDIFF,WEEK,YEAR";
    }

    public String getSearchStringEscape() throws SQLException {
        return "\\";
    }

    public String getExtraNameCharacters() throws SQLException {
        return "";
    }

    public String getSchemaTerm() throws SQLException {
        return "creator";
    }

    public String getProcedureTerm() throws SQLException {
        return "stored command";
    }

    public String getCatalogTerm() throws SQLException {
        return "database";
    }

    public String getCatalogSeparator() throws SQLException {
        // Empty because getCatalogs lists no catalogs, so no name is ever qualified by one.
        return "";
    }

    public int getMaxStatementLength() throws SQLException {
        return 32000;
    }

    public int getMaxCursorNameLength() throws SQLException {
        return 36;
    }

    /**
     * Zero follows the DatabaseMetaData convention for no known limit; the other getMax methods
     * that return 0 mean the same.
     */
    public int getMaxBinaryLiteralLength() throws SQLException {
        return 0;
    }

    public int getMaxCharLiteralLength() throws SQLException {
        return 0;
    }

    public int getMaxColumnNameLength() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInGroupBy() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInIndex() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInOrderBy() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInSelect() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInTable() throws SQLException {
        return 0;
    }

    public int getMaxConnections() throws SQLException {
        return 0;
    }

    public int getMaxIndexLength() throws SQLException {
        return 0;
    }

    public int getMaxSchemaNameLength() throws SQLException {
        return 0;
    }

    public int getMaxProcedureNameLength() throws SQLException {
        return 0;
    }

    public int getMaxCatalogNameLength() throws SQLException {
        return 0;
    }

    public int getMaxRowSize() throws SQLException {
        return 0;
    }

    public int getMaxStatements() throws SQLException {
        return 0;
    }

    public int getMaxTableNameLength() throws SQLException {
        return 0;
    }

    public int getMaxTablesInSelect() throws SQLException {
        return 0;
    }

    public int getMaxUserNameLength() throws SQLException {
        return 0;
    }

    public boolean nullsAreSortedLow() throws SQLException {
        // The only one of the four null-ordering answers that returns true.
        return true;
    }

    public boolean storesUpperCaseIdentifiers() throws SQLException {
        return true;
    }

    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        return true;
    }

    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        return true;
    }

    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        return true;
    }

    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        return true;
    }

    public boolean supportsColumnAliasing() throws SQLException {
        return true;
    }

    public boolean nullPlusNonNullIsNull() throws SQLException {
        return true;
    }

    public boolean supportsConvert() throws SQLException {
        return true;
    }

    public boolean supportsTableCorrelationNames() throws SQLException {
        return true;
    }

    public boolean supportsExpressionsInOrderBy() throws SQLException {
        return true;
    }

    public boolean supportsOrderByUnrelated() throws SQLException {
        return true;
    }

    public boolean supportsGroupBy() throws SQLException {
        return true;
    }

    public boolean supportsGroupByUnrelated() throws SQLException {
        return true;
    }

    public boolean supportsGroupByBeyondSelect() throws SQLException {
        return true;
    }

    public boolean supportsLikeEscapeClause() throws SQLException {
        return true;
    }

    public boolean supportsMultipleTransactions() throws SQLException {
        return true;
    }

    public boolean supportsNonNullableColumns() throws SQLException {
        return true;
    }

    public boolean supportsMinimumSQLGrammar() throws SQLException {
        return true;
    }

    public boolean supportsANSI92EntryLevelSQL() throws SQLException {
        return true;
    }

    public boolean supportsOuterJoins() throws SQLException {
        return true;
    }

    public boolean supportsLimitedOuterJoins() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInDataManipulation() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsPositionedDelete() throws SQLException {
        return true;
    }

    public boolean supportsPositionedUpdate() throws SQLException {
        return true;
    }

    public boolean supportsSelectForUpdate() throws SQLException {
        return true;
    }

    public boolean supportsStoredProcedures() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInComparisons() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInExists() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInIns() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        return true;
    }

    public boolean supportsCorrelatedSubqueries() throws SQLException {
        return true;
    }

    public boolean supportsUnion() throws SQLException {
        return true;
    }

    public boolean supportsUnionAll() throws SQLException {
        return true;
    }

    public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        return true;
    }

    public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        return true;
    }

    public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        return true;
    }

    public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        return true;
    }

    public boolean supportsTransactions() throws SQLException {
        return true;
    }

    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        return true;
    }

    public boolean supportsGetGeneratedKeys() throws SQLException {
        return true;
    }

    public boolean allProceduresAreCallable() throws SQLException {
        return false;
    }

    public boolean allTablesAreSelectable() throws SQLException {
        return false;
    }

    public boolean nullsAreSortedHigh() throws SQLException {
        return false;
    }

    public boolean nullsAreSortedAtStart() throws SQLException {
        return false;
    }

    public boolean nullsAreSortedAtEnd() throws SQLException {
        return false;
    }

    public boolean usesLocalFiles() throws SQLException {
        return false;
    }

    public boolean usesLocalFilePerTable() throws SQLException {
        return false;
    }

    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesLowerCaseIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesMixedCaseIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        return false;
    }

    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        return false;
    }

    public boolean supportsMultipleResultSets() throws SQLException {
        return false;
    }

    public boolean supportsCoreSQLGrammar() throws SQLException {
        return false;
    }

    public boolean supportsExtendedSQLGrammar() throws SQLException {
        return false;
    }

    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        return false;
    }

    public boolean supportsANSI92FullSQL() throws SQLException {
        return false;
    }

    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        return false;
    }

    public boolean supportsFullOuterJoins() throws SQLException {
        return false;
    }

    public boolean isCatalogAtStart() throws SQLException {
        return false;
    }

    public boolean supportsSchemasInProcedureCalls() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInDataManipulation() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInProcedureCalls() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInTableDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        return false;
    }

    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        return false;
    }

    public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        return false;
    }

    public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        return false;
    }

    public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        return false;
    }

    public boolean supportsBatchUpdates() throws SQLException {
        return false;
    }

    public boolean supportsSavepoints() throws SQLException {
        return false;
    }

    public boolean supportsNamedParameters() throws SQLException {
        return false;
    }

    public boolean supportsMultipleOpenResults() throws SQLException {
        return false;
    }

    public boolean locatorsUpdateCopy() throws SQLException {
        return false;
    }

    public boolean supportsStatementPooling() throws SQLException {
        return false;
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        return false;
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
        return false;
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException {
        return false;
    }

    public boolean ownUpdatesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean ownDeletesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean ownInsertsAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersUpdatesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersDeletesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersInsertsAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean updatesAreDetected(int type) throws SQLException {
        return false;
    }

    public boolean deletesAreDetected(int type) throws SQLException {
        return false;
    }

    public boolean insertsAreDetected(int type) throws SQLException {
        return false;
    }

    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types)
        throws SQLException {
        // Bind values are collected in the same order the ? markers are appended, since query
        // binds them by position starting at 1.
        ArrayList values = new ArrayList();
        // WHERE 1 = 1 lets every optional condition be appended with a leading AND whether or not
        // another precedes it.
        StringBuffer sql = new StringBuffer("SELECT CREATOR, NAME, TYPE, REMARKS FROM SYSADM.SYSTABLES WHERE 1 = 1");
        where(sql, values, "CREATOR LIKE ?", schemaPattern);
        where(sql, values, "NAME LIKE ?", tableNamePattern);
        if (types != null) {
            // TABLE and VIEW are kept as 'T' and 'V'; other types match no row
            sql.append(" AND TYPE IN (''");
            for (int i = 0; i < types.length; i++) {
                sql.append(", ?");
                values.add("TABLE".equals(types[i]) ? "T" : "VIEW".equals(types[i]) ? "V" : "");
            }
            sql.append(")");
        }
        // Sorting on the one-letter codes puts 'T' before 'V', the same order as TABLE before
        // VIEW, matching the JDBC ordering by TABLE_TYPE, TABLE_SCHEM and TABLE_NAME.
        sql.append(" ORDER BY TYPE, CREATOR, NAME");

        ArrayList rows = new ArrayList();
        ArrayList found = query(sql.toString(), values);
        for (int i = 0; i < found.size(); i++) {
            ArrayList f = (ArrayList) found.get(i);
            // Any stored TYPE other than 'T' is labelled VIEW; TABLE_CAT and the five trailing
            // type columns are left null.
            rows.add(row(new Object[] { null, f.get(0), f.get(1), "T".equals(f.get(2)) ? "TABLE" : "VIEW",
                f.get(3), null, null, null, null, null }));
        }
        // Passing null types makes result declare all ten columns VARCHAR.
        return result(rows, new String[] { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "TABLE_TYPE", "REMARKS",
            "TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "SELF_REFERENCING_COL_NAME", "REF_GENERATION" }, null);
    }

    public ResultSet getSchemas() throws SQLException {
        ArrayList rows = new ArrayList();
        // DISTINCT gives one row per creator owning at least one entry in SYSTABLES; creators
        // owning nothing there are not listed, and TABLE_CATALOG is null in every row.
        ArrayList found = query("SELECT DISTINCT CREATOR FROM SYSADM.SYSTABLES ORDER BY CREATOR", new ArrayList());
        for (int i = 0; i < found.size(); i++)
            rows.add(row(new Object[] { ((ArrayList) found.get(i)).get(0), null }));
        return result(rows, new String[] { "TABLE_SCHEM", "TABLE_CATALOG" }, null);
    }

    // the driver has no catalogs
    public ResultSet getCatalogs() throws SQLException {
        // An empty row list still yields a result set with its one TABLE_CAT column, so callers
        // see no rows rather than an error.
        return result(new ArrayList(), new String[] { "TABLE_CAT" }, null);
    }

    public ResultSet getTableTypes() throws SQLException {
        ArrayList rows = new ArrayList();
        // Only these two, because getTables maps only TABLE and VIEW onto stored codes.
        rows.add(row(new Object[] { "TABLE" }));
        rows.add(row(new Object[] { "VIEW" }));
        return result(rows, new String[] { "TABLE_TYPE" }, null);
    }

    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern,
        String columnNamePattern) throws SQLException {
        ArrayList values = new ArrayList();
        StringBuffer sql = new StringBuffer("SELECT TBCREATOR, TBNAME, NAME, COLTYPE, LENGTH, SCALE, NULLS, REMARKS, COLNO"
            + " FROM SYSADM.SYSCOLUMNS WHERE 1 = 1");
        where(sql, values, "TBCREATOR LIKE ?", schemaPattern);
        where(sql, values, "TBNAME LIKE ?", tableNamePattern);
        where(sql, values, "NAME LIKE ?", columnNamePattern);
        sql.append(" ORDER BY TBCREATOR, TBNAME, COLNO");

        ArrayList rows = new ArrayList();
        ArrayList found = query(sql.toString(), values);
        for (int i = 0; i < found.size(); i++) {
            ArrayList f = (ArrayList) found.get(i);
            // COLTYPE is the external data type, translated by the driver's own table
            int type = SqlbaseTypeTranslator.getJDBCType(Integer.parseInt((String) f.get(3)));
            // A NULLS value of "Y" means nullable; any other value, null included, is reported as
            // not nullable.
            boolean nullable = "Y".equals(f.get(6));
            boolean text = type == Types.CHAR || type == Types.VARCHAR || type == Types.LONGVARCHAR;
            // The cells follow the 24 JDBC column names below in order: LENGTH fills COLUMN_SIZE,
            // and also CHAR_OCTET_LENGTH for character types. SCALE fills DECIMAL_DIGITS, the
            // radix is fixed at 10 and COLNO becomes ORDINAL_POSITION.
            rows.add(row(new Object[] { null, f.get(0), f.get(1), f.get(2), type, typeName(type), f.get(4), null,
                f.get(5), 10, nullable ? columnNullable : columnNoNulls, f.get(7), null, null, null,
                text ? f.get(4) : null, f.get(8), nullable ? "YES" : "NO", null, null, null, null, null, null }));
        }
        // The types array needs one entry per name, since result reads it by the same position to
        // pick each column's type and precision.
        return result(rows, new String[] { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "DATA_TYPE",
            "TYPE_NAME", "COLUMN_SIZE", "BUFFER_LENGTH", "DECIMAL_DIGITS", "NUM_PREC_RADIX", "NULLABLE", "REMARKS",
            "COLUMN_DEF", "SQL_DATA_TYPE", "SQL_DATETIME_SUB", "CHAR_OCTET_LENGTH", "ORDINAL_POSITION", "IS_NULLABLE",
            "SCOPE_CATALOG", "SCOPE_SCHEMA", "SCOPE_TABLE", "SOURCE_DATA_TYPE", "IS_AUTOINCREMENT",
            "IS_GENERATEDCOLUMN" },
            new int[] { VARCHAR, VARCHAR, VARCHAR, VARCHAR, INTEGER, VARCHAR, INTEGER, INTEGER, INTEGER, INTEGER,
                INTEGER, VARCHAR, VARCHAR, INTEGER, INTEGER, INTEGER, INTEGER, VARCHAR, VARCHAR, VARCHAR, VARCHAR,
                SMALLINT, VARCHAR, VARCHAR });
    }

    public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
        ArrayList values = new ArrayList();
        // Schema and table are matched exactly with =, not as patterns; a null for either drops
        // its condition, so a null table returns the key columns of every table.
        StringBuffer sql = new StringBuffer("SELECT CREATOR, NAME, COLNAME, PKCOLSEQNUM"
            + " FROM SYSADM.SYSPKCONSTRAINTS WHERE 1 = 1");
        where(sql, values, "CREATOR = ?", schema);
        where(sql, values, "NAME = ?", table);
        // Ordered by column name, which is the order the JDBC contract gives for getPrimaryKeys.
        sql.append(" ORDER BY COLNAME");

        ArrayList rows = new ArrayList();
        ArrayList found = query(sql.toString(), values);
        for (int i = 0; i < found.size(); i++) {
            ArrayList f = (ArrayList) found.get(i);
            // PKCOLSEQNUM becomes KEY_SEQ and PK_NAME is left null.
            rows.add(row(new Object[] { null, f.get(0), f.get(1), f.get(2), f.get(3), null }));
        }
        return result(rows, new String[] { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "KEY_SEQ",
            "PK_NAME" }, new int[] { VARCHAR, VARCHAR, VARCHAR, VARCHAR, SMALLINT, VARCHAR });
    }

    // the types named by the driver's type table, in DATA_TYPE order
    public ResultSet getTypeInfo() throws SQLException {
        // Several translator entries can map to the same JDBC type; the TreeSet keeps one of each
        // and iterates them in ascending numeric order.
        TreeSet types = new TreeSet();
        // Index 0 is skipped, and entries mapped to Types.OTHER are left out of the list.
        for (int i = 1; i < SqlbaseTypeTranslator.typeTXL.length; i++)
            if (SqlbaseTypeTranslator.typeTXL[i] != Types.OTHER)
                types.add(new Integer(SqlbaseTypeTranslator.typeTXL[i]));

        ArrayList rows = new ArrayList();
        for (Iterator it = types.iterator(); it.hasNext();) {
            int type = ((Integer) it.next()).intValue();
            boolean text = type == Types.CHAR || type == Types.VARCHAR || type == Types.LONGVARCHAR;
            // Character and date/time types get a single-quote literal prefix and suffix; every
            // other type gets none.
            boolean quoted = text || type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP;
            // The cells match the 18 names below: only character types are case-sensitive, every
            // type is nullable and searchable, PRECISION and the scale bounds stay null, and the
            // radix is 10.
            rows.add(row(new Object[] { typeName(type), type, null, quoted ? "'" : null, quoted ? "'" : null, null,
                typeNullable, text ? "true" : "false", typeSearchable, "false", "false", "false", null, null, null,
                null, null, 10 }));
        }
        return result(rows, new String[] { "TYPE_NAME", "DATA_TYPE", "PRECISION", "LITERAL_PREFIX",
            "LITERAL_SUFFIX", "CREATE_PARAMS", "NULLABLE", "CASE_SENSITIVE", "SEARCHABLE", "UNSIGNED_ATTRIBUTE",
            "FIXED_PREC_SCALE", "AUTO_INCREMENT", "LOCAL_TYPE_NAME", "MINIMUM_SCALE", "MAXIMUM_SCALE",
            "SQL_DATA_TYPE", "SQL_DATETIME_SUB", "NUM_PREC_RADIX" },
            new int[] { VARCHAR, INTEGER, INTEGER, VARCHAR, VARCHAR, VARCHAR, SMALLINT, BIT, SMALLINT, BIT, BIT, BIT,
                VARCHAR, SMALLINT, SMALLINT, INTEGER, INTEGER, INTEGER });
    }

    static String typeName(int type) {
        // JDBCType.valueOf throws IllegalArgumentException for a code that is not a java.sql.Types
        // value.
        return JDBCType.valueOf(type).getName();
    }

    // adds a condition for a pattern or name; a null one means all
    private static void where(StringBuffer sql, ArrayList values, String condition, String value) {
        // A null value appends no condition and binds nothing, keeping the ? markers and the
        // values list aligned.
        if (value != null) {
            sql.append(" AND ").append(condition);
            values.add(value);
        }
    }

    private static ArrayList row(Object[] cells) {
        ArrayList row = new ArrayList(cells.length);
        // Non-null cells become their toString text, so integers such as DATA_TYPE are stored as
        // strings and every row holds only strings or nulls.
        for (int i = 0; i < cells.length; i++)
            row.add(cells[i] == null ? null : cells[i].toString());
        return row;
    }

    // runs a catalog query on the statement this object keeps open and reads all its rows as text;
    // the connection closes the previous one before it prepares this
    private ArrayList query(String sql, ArrayList values) throws SQLException {
        SqlbasePreparedStatement ps = (SqlbasePreparedStatement) connection.prepareStatement(sql);
        // Stored before execution, so result later builds its result set on this same statement
        // and close releases it.
        statement = ps;
        for (int i = 0; i < values.size(); i++)
            ps.setString(i + 1, (String) values.get(i));
        ResultSet rs = ps.executeQuery();
        int columns = rs.getMetaData().getColumnCount();
        ArrayList rows = new ArrayList();
        while (rs.next()) {
            ArrayList row = new ArrayList(columns);
            for (int i = 1; i <= columns; i++)
                row.add(rs.getString(i));
            rows.add(row);
        }
        // Only the result set is closed; the statement stays in the field for result to use.
        rs.close();
        return rows;
    }

    /**
     * Short aliases that keep the column type arrays compact.
     */
    private static final int VARCHAR = Types.VARCHAR;
    private static final int INTEGER = Types.INTEGER;
    private static final int SMALLINT = Types.SMALLINT;
    private static final int BIT = Types.BIT;

    // an in-memory result set over the rows, on the statement this object keeps open; without
    // types every column is VARCHAR
    private ResultSet result(ArrayList rows, String[] names, int[] types) throws SQLException {
        // Only when no catalog query has run yet, or after close, is a plain statement created to
        // own the result set; otherwise the existing one is reused.
        if (statement == null)
            statement = (SqlbaseStatement) connection.createStatement();
        if (types == null) {
            types = new int[names.length];
            Arrays.fill(types, VARCHAR);
        }
        int[] precisions = new int[names.length];
        int[] scales = new int[names.length];
        for (int i = 0; i < names.length; i++)
            precisions[i] = types[i] == VARCHAR ? 128 : types[i] == INTEGER ? 10 : types[i] == SMALLINT ? 5 : 1;
        // The in-memory result set gets the kept statement, that statement's cursor and the
        // connection alongside the rows.
        return new SqlbaseDummyResultSet(statement.cursor, connection, statement, rows, names, types, precisions,
            scales);
    }

    public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
        // Each unsupported catalog call throws the same SQLException with only a message and no
        // SQL state.
        throw new SQLException("Unsupported method");
    }

    public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getClientInfoProperties() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Unwraps only to a type this object already is; no other object is wrapped.
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new SQLException("Unsupported method");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // True exactly when unwrap would return rather than throw.
        return iface.isInstance(this);
    }
}
