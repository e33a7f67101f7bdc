/*
 * An XmlWriter that is given its target Writer through init, and inherits close and flush from
 * XmlWriter.
 */
package oracle.uddi.message;

import java.io.Writer;

public interface WriterXmlWriter extends XmlWriter
{
	void init( Writer out );
}
