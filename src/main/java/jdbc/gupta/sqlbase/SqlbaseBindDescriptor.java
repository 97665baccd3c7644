/*
 * Holds one bind variable's name and data messages together with their raw byte buffers. They are
 * set through the constructor or the setters and read back either as bytes or as strings decoded
 * with the platform default charset.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseBindDescriptor {
    private SqlbaseMessageBindName mbn = null;
    private byte[] bindName = null;
    private SqlbaseMessageBindData mbd = null;
    private byte[] bindData = null;
    
    /**
     * A null byte buffer is skipped, so that field keeps its earlier value, which is null for a
     * new object.
     */
    public SqlbaseBindDescriptor(SqlbaseMessageBindName mbn, byte[] bytebuf, 
                             SqlbaseMessageBindData mbd, byte[] databuf) {
        setMBN(mbn);
        if (bytebuf != null)
           setBindName(bytebuf);
        setMBD(mbd);
        if (databuf != null)
           setBindData(databuf);
    }
    
    public void setMBN(SqlbaseMessageBindName mbn) {
        this.mbn = mbn;
    }
    public void setMBD(SqlbaseMessageBindData mbd) {
        this.mbd = mbd;
    } 
    public void setBindName(byte[] s) {
        bindName = s;
    }
    public void setBindData(byte[] s) {
        bindData = s;
    }
    public SqlbaseMessageBindName getMBN() {
        return (mbn);
    }
    public SqlbaseMessageBindData getMBD() {
        return (mbd);
    }    
    public byte[] getBindName() {
        return (bindName);
    }
    /**
     * Reads the flag from mbn, so setMBN must already hold a non-null message. With flag 1 the
     * name bytes are ignored.
     */
    public String getBindNameString() {
        // a variable bound by number has no name
        if (mbn.getBindByNumberFlag() == 1) {
            return (new String(""));
        }
        else
            return (new String(bindName));
    }
    public byte[] getBindData() {
        return (bindData);
    }
    public String getBindDataString() {
        return (new String(bindData));
    }
    /**
     * Leaves all four fields null until the setters run.
     */
    public SqlbaseBindDescriptor() { }
}
