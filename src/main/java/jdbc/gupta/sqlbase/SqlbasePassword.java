package jdbc.gupta.sqlbase;

/**
 * Encodes the connect password as printable text that never holds '/': each UTF-8 byte of its
 * first length characters becomes two hex digits.
 */
public class SqlbasePassword {

	private static final String HEX = "0123456789ABCDEF";
	private String encrypted;

	public SqlbasePassword(String password, int length) {
		byte[] bytes;
		try {
			// substring throws StringIndexOutOfBoundsException when length exceeds the password.
			bytes = password.substring(0, length).getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			bytes = password.getBytes();
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// The & 0x0F drops the sign bits the shift keeps for bytes above 0x7F. "ab" becomes
			// "6162".
			sb.append(HEX.charAt((bytes[i] >> 4) & 0x0F));
			sb.append(HEX.charAt(bytes[i] & 0x0F));
		}
		encrypted = sb.toString();
	}

	public String getEncryptedString() {
		return encrypted;
	}
}
