package oracle.uddi.client;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;

import org.apache.soap.SOAPException;
import org.w3c.dom.Element;

/**
 * An Interface to specify a linkage and life-cycle of mechanism for delivering SOAP messages
 * to receiving agents.
 *
 */
public interface SoapTransportLiaison
{
	/**
	 * Setting this system property to any value turns on debug output in liaisons that check for
	 * it.
	 */
	String DEBUG_PROP_NAME = "oracle.uddi.client.transport.debug".intern();

	/**
	 * Close the transport, preparing it for deletion.
	 */
	void close();
	/**
	 * handle communication between a UDDI message and the actual wire traffic.
	 *    @param: UddiElement Object resulting from the UDDI message
	 *    @param: String Endpoint location for the service
	 *    @param: UddiElementFactory Factory object used to create other instances of UDDI objects.
	 *    @throws: 			SOAPException
	 */
	Element sendUddiRequest(UddiElement req, String sUrl, UddiElementFactory factory) 
							throws SOAPException;
	/**
	 * handle communication between a UDDI message (in DOM representation) and the 
	 * actual wire traffic.
	 *    @param: Element DOM representation of a UDDI message
	 *    @param: String Endpoint location for the service
	 *    @throws: 			SOAPException
	 */
	Element sendUddiRequest(Element req, String sUrl) throws SOAPException;

	/**
	 * When on, implementations may echo raw request and response XML to System.err.
	 */
	void setDebug( boolean bDebug );
}
