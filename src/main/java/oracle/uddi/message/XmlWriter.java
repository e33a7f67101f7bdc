package oracle.uddi.message;

public interface XmlWriter
{
	// Clean resources and close Writer inside implementing class
	void close() throws MarshallException;

	/**
	 * A failure while flushing is reported as MarshallException, not IOException.
	 */
	void flush() throws MarshallException;
}
