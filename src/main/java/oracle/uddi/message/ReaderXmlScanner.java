package oracle.uddi.message;

import java.io.Reader;

/**
 * DefaultXmlScanner parses the whole Reader inside init and keeps it only so close() can close it.
 */
public interface ReaderXmlScanner extends XmlScanner {

    /**
     * Initialize the scanner to serialized input, setting the source
     * Reader.  This method will only be invoked once with a non-null
     * value.
     */
    void init(Reader p_r);

}
