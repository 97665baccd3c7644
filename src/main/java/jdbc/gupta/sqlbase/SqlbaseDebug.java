/*
 * Prints message buffers to standard output as a hex and text dump when the shared trace level is
 * above 1. The level and the dump share the class lock, so two dumps never interleave.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseDebug {
	
	private static final char[] TOHEXCHAR =
		{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
	/**
	 * 0 by default, which disables dumping.
	 */
	private static int traceLevel = 0;

	synchronized public static void setTraceLevel(int level) {
		traceLevel = level;
	}

	synchronized public static int getTraceLevel() {
		return traceLevel;
	}

	// Prints a hex and character dump of the message buffer, starting at offset 2.
	synchronized public static void dumpToLog(String headerMessage, byte[] msgBuf)
		throws java.io.IOException {
		if (traceLevel > 1) {
			System.out.println(new StringBuffer().append("\n").append(headerMessage).append(
									  "\n").toString());
			for (int i = 2; i < msgBuf.length; i += 16) {
				// The row offset is printed as four hex digits, so offset 18 shows as 0012, and
				// only the low 16 bits of the offset appear.
				System.out.print(
					new StringBuffer().append("").append(TOHEXCHAR[(i >> 12) & 0xF]).append(
							TOHEXCHAR[(i >> 8) & 0xF]).append(TOHEXCHAR[(i >> 4) & 0xF]).append(
							TOHEXCHAR[i & 0xF]).append(":  ").toString());
				for (int j = 0; ((j < 8) && ((i + j) < msgBuf.length)); j++) {
					// Masking after the shift keeps sign-extended bytes in range: byte -1 shifts
					// to -1, and -1 & 0xF is 15, which gives "FF".
					System.out.print(
						new StringBuffer().append("").append(TOHEXCHAR[(msgBuf[i + j] >> 4) & 0xF]).append(
								TOHEXCHAR[msgBuf[i + j] & 0xF]).append(
								" ").toString());
				}
				// The separator is printed only when the row's second half has bytes.
				if (msgBuf.length > (i + 8)) {
					System.out.print(" - ");
				}
				for (int j = 8; ((j < 16) && ((i + j) < msgBuf.length)); j++) {
					System.out.print(
						new StringBuffer().append("").append(TOHEXCHAR[(msgBuf[i + j] >> 4) & 0xF]).append(
								TOHEXCHAR[msgBuf[i + j] & 0xF]).append(
								" ").toString());
				}
				System.out.print(" \"");
				for (int j = 0; ((j < 16) && ((i + j) < msgBuf.length)); j++) {
					// Bytes 0x80-0xFF show as Latin-1 characters.
					char ch = (char) (msgBuf[i + j] & 0xFF);
					if (Character.isISOControl(ch)) {
						ch = ' ';
					}
					System.out.print(ch);
				}
				System.out.println("");
			}
			System.out.println("");
		}
	}
}
