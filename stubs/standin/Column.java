// Part of the stand-in server for tests (see StandInServer), not the real database server.
package standin;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;

/** One select-list column: how the driver is told about an H2 column, and how its values are sent. */
public final class Column {
    // fetch type codes
    private static final int CHAR = 1, NUMBER = 2, TIMESTAMP = 3, LONG_TEXT = 4, DATE = 5, TIME = 6,
            LONG_BINARY = 11;

    // dates and times travel as day counts; day 25569 is 1970-01-01
    private static final BigDecimal EPOCH_DAY = BigDecimal.valueOf(25569);
    private static final BigDecimal HALF = new BigDecimal("0.5");
    private static final BigDecimal HALF_SECONDS_PER_DAY = BigDecimal.valueOf(172800);
    private static final BigDecimal NANOS_PER_DAY = BigDecimal.valueOf(86_400_000_000_000L);

    final byte[] header;
    final String schema, table, name;
    final int size;
    int fetchType, externalType, precision, scale;
    private final boolean binary;

    Column(ResultSetMetaData md, int i) throws SQLException {
        byte[] label = md.getColumnLabel(i).getBytes(StandardCharsets.UTF_8);
        header = Arrays.copyOf(label, Math.min(label.length, 255));
        schema = md.getSchemaName(i);
        table = md.getTableName(i);
        name = md.getColumnName(i);
        size = Math.min(md.getColumnDisplaySize(i), Short.MAX_VALUE);
        int p = md.getPrecision(i);
        switch (md.getColumnType(i)) {
            case Types.INTEGER -> set(NUMBER, 1, 10, 0);
            case Types.SMALLINT, Types.TINYINT -> set(NUMBER, 2, 5, 0);
            // the driver's type table has no BIGINT
            case Types.BIGINT -> set(NUMBER, 7, 19, 0);
            case Types.DECIMAL, Types.NUMERIC -> set(NUMBER, 7, p, md.getScale(i));
            case Types.FLOAT -> set(NUMBER, 3, 15, 0);
            case Types.REAL -> set(NUMBER, 3, 7, 0);
            case Types.DOUBLE -> set(NUMBER, 12, 15, 0);
            case Types.BOOLEAN, Types.BIT -> set(NUMBER, 19, 1, 0);
            case Types.DATE -> set(DATE, 8, 10, 0);
            case Types.TIME -> set(TIME, 9, 8, 0);
            case Types.TIMESTAMP -> set(TIMESTAMP, 10, 26, md.getScale(i));
            case Types.BINARY -> set(CHAR, 16, p, 0);
            case Types.VARBINARY, Types.LONGVARBINARY -> set(CHAR, 17, p, 0);
            case Types.BLOB -> set(LONG_BINARY, 18, p, 0);
            case Types.CLOB, Types.NCLOB -> set(LONG_TEXT, 6, p, 0);
            case Types.CHAR, Types.NCHAR -> set(CHAR, 4, p, 0);
            default -> set(CHAR, 5, p, 0);
        }
        binary = externalType == 16 || externalType == 17 || externalType == 18;
    }

    /** Long values are not sent in the row; the driver asks for them in pieces. */
    boolean isLong() {
        return fetchType == LONG_TEXT || fetchType == LONG_BINARY;
    }

    /**
     * External type, precision and scale of a table column, as a compile reply describes it; an
     * H2 function alias, so that the catalog view SYSADM.SYSCOLUMNS reports the same.
     */
    public static Integer[] describe(Connection h2, String schema, String table, String column) throws SQLException {
        try (PreparedStatement ps = h2.prepareStatement("SELECT " + quote(column) + " FROM " + quote(schema) + "." + quote(table))) {
            Column c = new Column(ps.getMetaData(), 1);
            return new Integer[] {c.externalType, c.precision, c.scale};
        }
    }

    static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private void set(int fetchType, int externalType, int precision, int scale) {
        this.fetchType = fetchType;
        this.externalType = externalType;
        this.precision = Math.min(precision, 255);
        this.scale = Math.min(scale, 255);
    }

    /** The value of this column in the current row as the driver reads it, or null for NULL. */
    byte[] encode(ResultSet rs, int i) throws SQLException {
        switch (fetchType) {
            case NUMBER -> {
                Object v = rs.getObject(i);
                if (v instanceof Boolean b) {
                    return number(b ? BigDecimal.ONE : BigDecimal.ZERO);
                }
                return v == null ? null : number(new BigDecimal(v.toString()));
            }
            case DATE -> {
                // noon, so that the driver's time zone arithmetic stays on the same day
                LocalDate d = rs.getObject(i, LocalDate.class);
                return d == null ? null : number(EPOCH_DAY.add(BigDecimal.valueOf(d.toEpochDay())).add(HALF));
            }
            case TIME -> {
                // half a second more, because the driver truncates
                LocalTime t = rs.getObject(i, LocalTime.class);
                return t == null ? null : number(EPOCH_DAY.add(BigDecimal.valueOf(2L * t.toSecondOfDay() + 1)
                        .divide(HALF_SECONDS_PER_DAY, MathContext.DECIMAL128)));
            }
            case TIMESTAMP -> {
                LocalDateTime t = rs.getObject(i, LocalDateTime.class);
                return t == null ? null : number(EPOCH_DAY.add(BigDecimal.valueOf(t.toLocalDate().toEpochDay()))
                        .add(BigDecimal.valueOf(t.toLocalTime().toNanoOfDay()).divide(NANOS_PER_DAY, MathContext.DECIMAL128)));
            }
            default -> {
                if (binary) {
                    return rs.getBytes(i);
                }
                String s = rs.getString(i);
                return s == null ? null : s.getBytes(StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * The driver's packed number: a sign-and-exponent byte (exponent in powers of 100), then up to
     * 11 base-100 digits; negative numbers store the complements.
     */
    static byte[] number(BigDecimal v) throws SQLException {
        if (v.signum() == 0) {
            return new byte[] {(byte) 0x80, 0};
        }
        BigDecimal a = v.abs().stripTrailingZeros();
        while (true) {
            String unscaled = a.unscaledValue().toString();
            int before = unscaled.length() - a.scale();
            int e = before > 0 ? (before + 1) / 2 : -(-before / 2);
            int lead = 2 * e - before;
            String digits = "0".repeat(lead) + unscaled + (((lead + unscaled.length()) % 2 == 1) ? "0" : "");
            if (digits.length() > 22) {
                a = a.round(new MathContext(22 - lead, RoundingMode.HALF_EVEN)).stripTrailingZeros();
                continue;
            }
            if (e < -64 || e > 63) {
                throw new SQLException("number out of range: " + v);
            }
            byte[] b = new byte[1 + digits.length() / 2];
            b[0] = (byte) (v.signum() > 0 ? 0xC0 + e : 0x3F - e);
            for (int j = 1; j < b.length; j++) {
                int pair = Integer.parseInt(digits.substring(2 * j - 2, 2 * j));
                b[j] = (byte) (v.signum() > 0 ? pair : 100 - pair);
            }
            return b;
        }
    }
}
