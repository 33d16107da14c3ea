/*
 * Wraps the body stream of a successful connection; the constructor keeps only the stream and
 * discards its other arguments.
 */
package com.webank.ctcooperation.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class CTNetworkResponse {

    public InputStream stream;

    public CTNetworkResponse(CTNetworkRequest request, int statusCode, URL url, InputStream stream, Map headersFields) {
        this.stream = stream;
    }

    /**
     * Reads the stream to its end in 1 KB chunks and closes it, so it can be used once per
     * response. On a read failure it closes the stream and rethrows the original exception
     * unchecked through sneakyThrow.
     */
    public byte[] readBytes(){
        InputStream in = stream;
        try{
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] buffer=new byte[1024];
            int len=0;
            while((len=in.read(buffer))!=-1){
                bout.write(buffer,0,len);
            }
            bout.close();
            in.close();
            return bout.toByteArray();
        }catch (Exception ex){
            try { in.close(); } catch (Exception ignored) { }
            throw sneakyThrow(ex);
        }
    }

    // Rethrows the original exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
