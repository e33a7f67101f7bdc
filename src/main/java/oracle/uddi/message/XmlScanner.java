package oracle.uddi.message;

/**
 * Shared contract for scanners. Releasing resources can fail with UnmarshallException.
 */
public interface XmlScanner
{
	// Clean resources inside implementing class
	void close() throws UnmarshallException;
}
