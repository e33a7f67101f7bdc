/*
 * Collection element whose members are related business infos. It names its tag and, through
 * getContaineeElement, points the UddiElementBag base to the factory's RelatedBusinessInfo as the
 * member type.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.util.UddiElementBag;

public class RelatedBusinessInfos extends UddiElementBag {
  public static final String UDDI_TAG = "relatedBusinessInfos";

  public RelatedBusinessInfos(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  protected UddiElement getContaineeElement() {
    return getUddiElementFactory().createRelatedBusinessInfo();
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public void init() {
    super.init();
  }
}
