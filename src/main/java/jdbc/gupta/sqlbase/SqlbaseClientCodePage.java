package jdbc.gupta.sqlbase;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * The client code page sent in every connect message: one byte of character-class bits
 * (SqlbaseDriver.CDCA*) for each of the 256 single-byte character codes.
 */
public class SqlbaseClientCodePage {

	/**
	 * One entry per single-byte code 0-255. setupCodePage only ORs bits in and never clears any.
	 */
	private byte[] codePage = new byte[256];

	// plain single-byte defaults
	public SqlbaseClientCodePage() {
		for (int i = 0; i < 256; i++) {
			byte bits = 0;
			if ((i >= 'A' && i <= 'Z') || (i >= 'a' && i <= 'z'))
				bits |= SqlbaseDriver.CDCAALP | SqlbaseDriver.CDCAIDE;
			else if (i >= '0' && i <= '9')
				bits |= SqlbaseDriver.CDCANUM | SqlbaseDriver.CDCAIDE;
			else if (i == ' ' || i == '\t' || i == '\n' || i == '\r' || i == '\f' || i == 0x0B)
				bits |= SqlbaseDriver.CDCAWHI;
			else if (i > ' ' && i < 0x7F)
				bits |= SqlbaseDriver.CDCAPUN;
			// Checked outside the chain, so '_' keeps its punctuation bit and also counts as an
			// identifier character.
			if (i == '_')
				bits |= SqlbaseDriver.CDCAIDE;
			codePage[i] = bits;
		}
	}

	/**
	 * Directives are character codes (0-255) and code ranges such as "192-214", separated by
	 * commas or blanks; the mask is ORed into each code named.
	 */
	public void setupCodePage(String directives, byte mask) throws IOException {
		if (directives == null)
			throw new IOException("no directives");
		StringTokenizer st = new StringTokenizer(directives, ", \t");
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			// The search starts at index 1, so a leading '-' is not taken as the range separator;
			// "-5" then fails in parseCode as out of range.
			int j = token.indexOf('-', 1);
			int from = parseCode(j == -1 ? token : token.substring(0, j));
			int to = (j == -1) ? from : parseCode(token.substring(j + 1));
			// "214-192" is rejected, but codes named earlier in the same string stay applied.
			if (to < from)
				throw new IOException("invalid range: " + token);
			for (int i = from; i <= to; i++)
				codePage[i] |= mask;
		}
	}

	private int parseCode(String code) throws IOException {
		int value;
		try {
			value = Integer.parseInt(code.trim());
		} catch (NumberFormatException e) {
			throw new IOException("invalid character code: " + code);
		}
		// This bound keeps every index into codePage within 0-255.
		if (value < 0 || value > 255)
			throw new IOException("character code out of range: " + code);
		return value;
	}

	/**
	 * i must be 0-255.
	 */
	public byte readByte(int i) {
		return codePage[i];
	}
}
