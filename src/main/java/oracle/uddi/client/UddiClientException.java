package oracle.uddi.client;

import oracle.uddi.UddiException;
import oracle.uddi.message.DefaultXmlScanner;
import oracle.uddi.message.DomUtil;
import oracle.uddi.message.DomXmlScanner;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.response.DispositionReport;
import oracle.uddi.message.response.ErrInfo;
import oracle.uddi.message.response.Result;

import org.w3c.dom.Element;

/**
 * <code>UddiClientException</code> is thrown when the UDDI client 
 * encounters an error, including SOAP faults returned by the registry. 
 *    
 */

public class UddiClientException extends UddiException implements SOAPMessageConstants {

    protected String m_faultCode = null;
    protected String m_faultString = null;
    protected String m_faultActor = null;
    protected Element m_detail = null;
    protected DispositionReport m_dispositionReport = null;

    /**
     * Creates an UddiClientException object with the given
     * <code>UddiClientMessage</code> object as the detail message. 
     *
     * @param msgObj contains the detailed message with related content.
     */
    public UddiClientException(UddiClientMessage msgObj) {
        super(msgObj);
    }

    /**
     * Creates a <code>UddiClientException</code> object 
     * with the given <code>UddiClientMessage</code> object 
     * and the root cause.
     *
     * @param msgObj contains the detailed message with related content.
     * @param throwable the root cause.
     */
    public UddiClientException(UddiClientMessage msgObj, Throwable throwable) {
        super(msgObj, throwable);
    }

    /**
     * Creates a new UddiClientException from a SOAP fault
     */
    public UddiClientException(Element soapFault, UddiElementFactory factory) {
        // Only a SOAP 1.1 Fault element is accepted; any other element makes the constructor throw
        // instead of building an empty fault.
        if (isSoapFault(soapFault)) {
            // Each fault part is optional, so an absent faultcode, faultstring or faultactor
            // leaves its field null.
            Element child = DomUtil.getSingleChildByTagName(soapFault, ELEM_FAULT_CODE);
            if (child != null)
                m_faultCode = DomUtil.getTextTrimmed(child);
            child = DomUtil.getSingleChildByTagName(soapFault, ELEM_FAULT_STRING);
            if (child != null)
                m_faultString = DomUtil.getTextTrimmed(child);
            child = DomUtil.getSingleChildByTagName(soapFault, ELEM_FAULT_ACTOR);
            if (child != null)
                m_faultActor = DomUtil.getTextTrimmed(child);
            // The detail element is kept as is, even when it holds no disposition report, so
            // getDetail can return it.
            m_detail = DomUtil.getSingleChildByTagName(soapFault, ELEM_DETAIL);
            // A failed disposition-report parse is swallowed, so the exception is still built from
            // the SOAP fields alone and isUddiFault returns false.
            try {
                setDispositionReportFromDetail(factory);
            } catch (UddiClientException e) {
            }
        } else {
            throw new IllegalArgumentException("Invalid SOAP Fault Message");
        }
    }

    /**
     * Returns the detail element of the UDDI fault
     */
    public Element getDetail() {
        return m_detail;
    }

    /**
     * Returns the disposition report of the UDDI fault, or null if there is none.
     */
    public DispositionReport getDispositionReport() {
        return m_dispositionReport;
    }

    /**
     * Returns faultActor of the SOAP fault.
     */
    public String getFaultActor() {
        return m_faultActor;
    }

    /**
     * Returns the fault code of the SOAP fault.
     */
    public String getFaultCode() {
        return m_faultCode;
    }

    /**
     * Returns faultString of the SOAP fault.
     */
    public String getFaultString() {
        return m_faultString;
    }

    /**
     * Returns a string describing this UddiClientException object.
     * If this is UDDI fault, more detailed information will appear
     * in the string.  If this is not UDDI fault, then this method
     * is the same as <code>UddiException.getLocalizedMessage()</code>.
     *
     * @return a string describing this UddiException object.
     * @see UddiException#getLocalizedMessage
     */
    public String getLocalizedMessage() {
        // Whether this counts as a UDDI fault depends only on a disposition report having been
        // parsed, not on the SOAP fields.
        if (isUddiFault())
            return getUddiServerErrorMessage();
        else
            return super.getLocalizedMessage();
    }

    /**
     * Returns the error message string of this UddiClientException object.
     * If this is UDDI fault, the returned string contains detailed error 
     * message information.  If this is not UDDI fault, then this method
     * is the same as <code>UddiException.getMessage()</code>.
     *
     * @return the detailed message string of this
     * <code>UddiClientException</code> object.
     * @see UddiException#getMessage
     */
    public String getMessage() {
        if (isUddiFault())
            return getUddiServerErrorMessage();
        else
            return super.getMessage();
    }

    /**
     * Builds the message from the first Result only. Any missing report part leaves errno, errCode
     * or keyType null in the text.
     */
    private String getUddiServerErrorMessage() {
        String errno = null;
        String errCode = null;
        String keyType = null;
        ErrInfo errInfoObj = null;
        try {
            // An empty result list or a null link in the chain is caught below, so the message is
            // still returned with null fields.
            Result r = (Result) (m_dispositionReport.getResultList().get(0));
            errno = r.getErrno();
            keyType = r.getKeyType();

            errInfoObj = r.getErrInfo();
            errCode = errInfoObj.getErrCode();

        } catch (ArrayIndexOutOfBoundsException e1) {
        } catch (NullPointerException e2) {
        }
        // keyType and the errInfo content appear only when present, while errno and errCode are
        // always printed, possibly as "null".
        return "UDDI SOAP Fault: \n" + ELEM_FAULT_CODE + " = " + getFaultCode() + '\n' + ELEM_FAULT_STRING + " = " + getFaultString() + '\n' + ELEM_FAULT_ACTOR + " = "
            + getFaultActor() + '\n' + Result.ATTR_ERRNO + " = " + errno + '\n' + ErrInfo.ATTR_ERRCODE + " = " + errCode + '\n'
            + (keyType == null ? "" : (Result.ATTR_KEYTYPE + " = " + keyType + '\n')) + (errInfoObj == null ? "" : errInfoObj.getContent());
    }

    /**
     * Matches on namespace-aware names, so an element built without namespace support has a null
     * local name and never matches.
     */
    public static boolean isSoapFault(Element elem) {
        return ((ELEM_FAULT.equals(elem.getLocalName())) && (NS_URI_SOAP_ENV.equals(elem.getNamespaceURI())));
    }

    /**
     * True only when the detail held a dispositionReport in the factory's UDDI version namespace.
     */
    public boolean isUddiFault() {
        return (m_dispositionReport != null);
    }

    private void setDispositionReportFromDetail(UddiElementFactory factory) throws UddiClientException {
        if (m_detail == null)
            return;
        // The report is looked up in the namespace of the factory's UDDI version, so one under a
        // different version's namespace is not found.
        Element el = DomUtil.getSingleChildByTagName(m_detail, factory.getVersion().getNamespaceUri(), DispositionReport.UDDI_TAG);
        if (el != null) {
            try {
                // The report is assigned before unmarshalling and dropped again if unmarshalling
                // fails, so a partly filled report never makes isUddiFault true.
                m_dispositionReport = (DispositionReport) factory.createDispositionReport();
                DomXmlScanner scanner = new DefaultXmlScanner();
                scanner.init(el);
                m_dispositionReport.unmarshall(scanner);
            } catch (UnmarshallException e) {
                e.printStackTrace();
                m_dispositionReport = null;
            }
        }
    }

}
