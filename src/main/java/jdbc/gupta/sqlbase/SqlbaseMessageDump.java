/*
 * Prints a hex dump of a byte range to standard output, sixteen bytes per row, labelled R0, R1 and
 * so on. Each row puts a dash before the ninth byte and shows the raw characters in quotes after
 * the hex. The first loop prints full rows only; the trailing partial row is printed afterward,
 * padded with spaces. That last row appears even when len is a multiple of 16, and is then empty.
 * toHexString splits each byte into two nibbles and toHexDigit maps each nibble to a character.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseMessageDump {

    public static void Display(byte[] buf, int beginIdx,  int len) {

        int i, cURow, nByte;
        byte b;

        // Only full rows are printed here: with len 20, len / 16 is 1, so only R0 comes from this
        // loop and the other 4 bytes go to the final row.
        for (cURow = 0; cURow < len / 16 && cURow < len; cURow ++) {
            System.out.print("R" + cURow + ":\t");

            for (nByte = 0; nByte < 16 && (cURow * 16 + nByte) < len; nByte++) {
                if (nByte==8) {
                    System.out.print("- ");
                }
                b = buf[beginIdx + cURow * 16 + nByte];
                // Bytes 0 to 9 print as 0 followed by the digit, which matches their hex form.
                // Negative bytes have their high bits set, fail the 240 mask and go to
                // toHexString.
                if (b< 10 && ((b & 240) == 0) ) {
                    System.out.print("0");
                    System.out.print(b);
                    System.out.print(" ");
                }
                else{
                    System.out.print(toHexString(b));
                    System.out.print(" ");
                }
            }
           System.out.print("\t\"");
            for (i = 0; i < 16; i++) {
                b = buf[beginIdx + cURow * 16 + i];

                // Convert return/newline to non-return/non-newline so we can
                // print all 16 bytes on a single line.

                if (b == '\n' || b == '\r') {
                    b = 1;
                }
                System.out.print((char) b);
            }
            System.out.print("\"");
            System.out.println("");
        }
        // After the loop, cURow equals len / 16, so this label and the index math below both point
        // at the first byte not yet printed.
        System.out.print("R" + (len / 16) + ":\t");

        for (nByte = 0; nByte < 16; nByte++) {
            // Positions past len print three spaces so the character column lines up with the full
            // rows above.
            if (((cURow * 16 + nByte)) >= len) {
                System.out.print("   ");
            }
            else{
                if (nByte==8) {
                    System.out.print("- ");
                }
                b = buf[beginIdx + cURow * 16 + nByte];
                if (b< 10 && ((b & 240) == 0) ) {
                    System.out.print("0");
                    System.out.print(b);
                    System.out.print(" ");
                }
                else{
                    System.out.print(toHexString(b));
                    System.out.print(" ");
                }
            }
        }

        System.out.print("\t\"");
        // Only existing bytes are shown here, so a 20-byte dump prints 4 characters in its last
        // row.
        for (i = 0; i < 16 && ((cURow * 16 + i)) < len; i++) {
            b = buf[beginIdx + cURow*16 + i];

            // Convert return/newline to non-return/non-newline so we can
            // print all 16 bytes on a single line.

            if (b == '\n' || b == '\r') {
                b = 1;
            }
            System.out.print((char) b);
        }

        System.out.print("\"");
        System.out.println("");
    }

    /**
     * Maps a nibble from 0 to 15 to its hex digit: 10 to 15 give A to F, and 0 to 9 give '0' plus
     * the value.
     */
    public static char toHexDigit(byte b) {
        char ch = 'A';

        switch (b) {
            case 10:
                ch = 'A';
                break;
            case 11:
                ch = 'B';
                break;
            case 12:
                ch = 'C';
                break;
            case 13:
                ch = 'D';
                break;
            case 14:
                ch = 'E';
                break;
            case 15:
                ch = 'F';
                break;
            default:
                if (b != 0) {
                    ch = (char) ('0' + b);
                }
                else{
                    ch = '0';
                }
        }
        return ch;
    }
    public static String toHexString(byte b) {
        // The unsigned shift and the 0x0f mask isolate the high nibble even for negative bytes: -1
        // gives 15 for both nibbles, so the result is FF.
        byte high = (byte) ((b >>> 4) & 0x0f);
        byte low = (byte) (b & 0x0f);
        StringBuffer   outstr       = new StringBuffer();

        outstr.append(toHexDigit(high));
        outstr.append(toHexDigit(low));
        return outstr.toString();
    }
}
