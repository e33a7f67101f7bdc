package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class GetAssertionStatusReport
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a get_assertionStatusReport message.
 */
public class GetAssertionStatusReport extends UddiElement implements UddiAuthElementIf
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "get_assertionStatusReport";

  public static final String ATTR_GENERIC              = "generic";
  public static final String ELT_AUTHINFO              = "authInfo";
  /**
   * authInfo and completionStatus are both child leaf elements, not attributes.
   */
  public static final String ELT_COMPLETIONSTATUS         = "completionStatus";


  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /** Authentication token of the request. */
  private String m_authInfo = null;

  /**
   * Optional content of a get_assertionStatusReport message.
   */
  private String m_completionStatus = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public GetAssertionStatusReport( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  public String getAuthInfo()
  {
    return( m_authInfo );
  }

  /**
   * Get completionStatus of this element.
   * @return completionStatus or <code>null</code> (if not set).
   */
  public String getCompletionStatus()
  {
    return( m_completionStatus );
  }

  /**
   * Get name of root element of this request.
   * @return root element XML tag name.
   */
  public String getTagName()
  {
    return( UDDI_TAG );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Other methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Initialize content of the GetAssertionStatusReport request.
   */
  public void init()
  {
    super.init();

    // Both fields return to null, so a reused instance keeps neither the token nor the status.
    m_authInfo            = null;
    m_completionStatus    = null;
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Marshall and unmarshall
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Marshall content for request.
   * @param eltClient Parent DOM element of the request.
   */
  protected void marshall( Element eltClient ) 
    throws MarshallException
  {
    Document doc = eltClient.getOwnerDocument();
    Element eltRequest = doc.createElementNS( getNamespaceUri(), getTagName() );
    // The explicit xmlns attribute puts the default namespace declaration into the serialized
    // output, not only onto the DOM node.
    eltRequest.setAttribute("xmlns", getNamespaceUri());

    // Marshall common attributes
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC, getGeneric() );

    // Marshall subordinate elements.
    marshallUddiLeafElement(  ELT_AUTHINFO,   getAuthInfo(),         eltRequest );
    // authInfo is written before completionStatus. Swapping the calls swaps the order of the
    // elements.
    marshallUddiLeafElement(  ELT_COMPLETIONSTATUS,  getCompletionStatus(), eltRequest );

    eltClient.appendChild( eltRequest );
  }

  public void setAuthInfo( String authInfo )
  {
    // authInfo goes through trimAndTruncate. completionStatus is only trimmed, so it is never
    // shortened.
    m_authInfo = trimAndTruncate( authInfo, "authInfo" );
  }

  /**
   * Set optional completionStatus for this request.
   * @param completionStatus to be submitted with the request.
   */
  public void setCompletionStatus( String completionStatus )
  {
    // Only leading and trailing whitespace is removed. Any length is kept.
    m_completionStatus = trimWhiteSpace(completionStatus);
  }

  /**
   * Set content from a request message. Unmarshall content from the
   * given request.
   * @param eltRequest root DOM element of this request message.
   */
  protected void unmarshall( Element eltRequest )
    throws UnmarshallException
  {
    // The generic attribute is checked before any other content is read.
    assertGenericMatchInUnmarshall(  unmarshallAttribute( eltRequest, ATTR_GENERIC ) );

    // Unmarshall subordinate elements.
    setAuthInfo(         unmarshallUddiLeafElementToTextTrimmed(  eltRequest, ELT_AUTHINFO ) );
    // The text is trimmed on reading and then trimmed again by the setter.
    setCompletionStatus(    unmarshallUddiLeafElementToTextTrimmed(  eltRequest, ELT_COMPLETIONSTATUS ) );
  }
}
