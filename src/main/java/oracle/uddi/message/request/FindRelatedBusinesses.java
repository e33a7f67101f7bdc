package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.KeyedReference;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class FindRelatedBusinesses
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a find_relatedBusinesses message.
 */
public class FindRelatedBusinesses extends UddiElement
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "find_relatedBusinesses";


  /**
   * These names are used both to write and to read the XML. Changing one changes what the request
   * emits and what it accepts.
   */
  public static final String ATTR_GENERIC         = "generic";
  public static final String ATTR_MAXROWS         = "maxRows";
  /**
   * Here businessKey is a child element. In find_service the same name is an attribute.
   */
  public static final String ELT_BUSINESSKEY      = "businessKey";

  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Optional content of a find_relatedBusinesses message.
   */
  private Integer m_maxRows = null;

  /**
   * Optional content of a find_relatedBusinesses message.
   */
  private FindQualifiers m_findQualifiers = null;

  /** Key of the business whose related businesses are searched. */
  private String m_businessKey = null;

  /**
   * Optional content of a find_relatedBusinesses message.
   */
  private KeyedReference m_keyedReference = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public FindRelatedBusinesses( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  public String getBusinessKey()
  {
    return( m_businessKey );
  }

  /**
   * Get optional findQualifiers of this element.
   * @return FindQualifiers or <code>null</code> (if not set).
   */
  public FindQualifiers getFindQualifiers()
  {
    return( m_findQualifiers );
  }

  /**
   * Get optional keyedReference of this element.
   * @return KeyedReference or <code>null</code> (if not set).
   */
  public KeyedReference getKeyedReference()
  {
    return( m_keyedReference );
  }

  /**
   * Get optional maxRows of this element.
   * @return MaxRows or <code>null</code> (if not set).
   */
  public Integer getMaxRows()
  {
    return( m_maxRows );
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
   * Initialize content of the FindRelatedBusinesses request.
   */
  public void init()
  {
    super.init();

    // Every field returns to null, so a reused instance keeps nothing from an earlier message.
    m_maxRows         = null;
    m_findQualifiers  = null;
    m_businessKey     = null;
    m_keyedReference  = null;
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Marshall and unmarshall
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Marshall content of request.
   * @param eltClient Parent DOM element of the request.
   */
  protected void marshall( Element eltClient ) 
    throws MarshallException
  {
    Document doc = eltClient.getOwnerDocument();
    Element eltRequest = doc.createElementNS( getNamespaceUri(), getTagName() );
    // createElementNS only records the namespace on the node. This explicit xmlns attribute also
    // puts the default namespace declaration into the serialized output.
    eltRequest.setAttribute("xmlns", getNamespaceUri());

    // Marshall common attributes.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC,   getGeneric() );
    // maxRows is held as an Integer, not an int, so an unset limit can be told apart from any
    // number.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_MAXROWS,   getMaxRows() );

    // Marshall subordinate elements.
    marshallSubUddiElement(   getFindQualifiers(), eltRequest );
    // Children are written in call order: findQualifiers, businessKey, keyedReference. Moving a
    // call reorders the emitted XML.
    marshallUddiLeafElement(  ELT_BUSINESSKEY, getBusinessKey(), eltRequest );
    marshallSubUddiElement(   getKeyedReference(), eltRequest );

    // The request element is attached to the parent only once all of its content is in place.
    eltClient.appendChild( eltRequest );
  }

  public void setBusinessKey( String businessKey )
  {
    // Keys from client code and keys read from XML both pass through normalizeKey, because
    // unmarshall also uses this setter.
    m_businessKey = normalizeKey( businessKey, "businessKey" );
  }

  /**
   * Set optional findQualifiers used for this request.
   * @param findQualifiers optional findQualifiers submitted by the client.
   */
  public void setFindQualifiers( FindQualifiers findQualifiers )
  {
    m_findQualifiers = findQualifiers;
  }

  /**
   * Set optional keyedReference used for this request.
   * @param keyedReference optional keyedReference submitted by the client.
   */
  public void setKeyedReference( KeyedReference keyedReference )
  {
    m_keyedReference = keyedReference;
  }

  /**
   * Set optional maxRows used for this request.
   * @param maxRows optional maxRows submitted by the client.
   */
  public void setMaxRows( Integer maxRows )
  {
    m_maxRows = maxRows;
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
    assertGenericMatchInUnmarshall(   unmarshallAttribute( eltRequest, ATTR_GENERIC ) );

    // Unmarshall (with NumberFormatException catch)
    try {
      String maxRows = unmarshallAttribute( eltRequest, ATTR_MAXROWS );
      // A null attribute leaves maxRows unset. Values such as "ten", "2.5" or "3000000000" (beyond
      // int range) make Integer.valueOf throw, and the catch below rethrows that as an
      // UnmarshallException with the original cause. Negative numbers parse and are kept.
      setMaxRows( maxRows == null ? null : Integer.valueOf( maxRows ) );
    } catch( java.lang.NumberFormatException nfe )
    {
      throw( new UnmarshallException( "maxRows attribute must be an integer.", nfe ) );
    }

    // Unmarshall subordinate elements.
    setFindQualifiers(   (FindQualifiers) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createFindQualifiers() ) );
    // The leaf text is trimmed here and then passed through normalizeKey by the setter.
    setBusinessKey(      unmarshallUddiLeafElementToTextTrimmed( eltRequest, ELT_BUSINESSKEY ) );
    setKeyedReference(   (KeyedReference) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createKeyedReference() ) );
  }
}
