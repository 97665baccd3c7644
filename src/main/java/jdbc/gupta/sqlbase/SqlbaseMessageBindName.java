/*
 * Bind-name entry contract: a by-number flag, a length-or-number value, and writing itself to a
 * message output stream.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseMessageBindName extends SqlbaseMessageWritable{

    void setBindByNumberFlag(byte mbnnum);
    byte getBindByNumberFlag();
    void setUnsignedLengthOrNumber(short mbnlon);
    short getUnsignedLengthOrNumber();
    void writeThis(SqlbaseMessageOutputStream smos);
    
};
