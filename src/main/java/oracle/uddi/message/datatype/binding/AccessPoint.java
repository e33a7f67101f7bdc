/*
 * Models an access point, which is text content plus an optional URLType attribute, and maps it to
 * and from a DOM element. Both values pass through trimAndTruncate in their setters, each keyed by
 * its tag or attribute name. unmarshall reuses those setters, so parsed values and values set by
 * callers are handled alike.
 */
package oracle.uddi.message.datatype.binding;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

public class AccessPoint 
extends UddiElement 
{

	public static final String UDDI_TAG = "accessPoint"; 

	public static final String ATTR_URLTYPE = "URLType"; 

	private String m_urlType = null; 

	private String m_content = null; 
	
	/**
	 * intern() returns the canonical String for each literal, so these constants are the same
	 * objects as other interned strings with the same text.
	 */
	public static String URLTYPE_MAILTO = "mailto".intern(); 
	public static String URLTYPE_HTTP = "http".intern(); 
	public static String URLTYPE_HTTPS = "https".intern(); 
	public static String URLTYPE_FTP = "ftp".intern(); 
	public static String URLTYPE_FAX = "fax".intern(); 
	public static String URLTYPE_PHONE = "phone".intern(); 
	public static String URLTYPE_OTHER = "other".intern(); 

	public AccessPoint (UddiElementFactory uddiElementFactory) 
	{
		super(uddiElementFactory);
	}

	public String getContent ()
	{
		return m_content;
	}

	public String getTagName ()
	{
		return UDDI_TAG;
	}

	public String getUrlType ()
	{
		return m_urlType;
	}

	public void init ()
	{
		super.init();
		m_urlType = null;
		m_content = null;
	}

	protected void marshall (Element elementParent) throws MarshallException 
	{
		Element elementThis = elementParent.getOwnerDocument().createElementNS(getNamespaceUri(), getTagName());
		// Attributes
		DomUtil.setNonNullAttribute(
			elementThis, 
			ATTR_URLTYPE, 
			m_urlType
		);
		// Content
		if (m_content != null)
		{
			elementThis.appendChild( 
        elementParent.getOwnerDocument().createTextNode(m_content) 
      );
    }
    
        elementParent.appendChild(elementThis);
    }

    public void setContent (String s)
    {
        m_content = trimAndTruncate(s, UDDI_TAG);
    }

    public void setUrlType (String s)
    {
        m_urlType = trimAndTruncate(s, ATTR_URLTYPE);
    }

    protected void unmarshall (Element elementThis)
        throws UnmarshallException
    {
        setUrlType(unmarshallAttribute(elementThis, ATTR_URLTYPE));
        // Content is taken as the trimmed text of this element and is then trimmed and truncated
        // again by setContent.
        setContent(DomUtil.getTextTrimmed(elementThis));
    }
}
