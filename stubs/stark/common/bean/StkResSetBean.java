// Stand-in for the app maker's content-service client (not served by any registry): a page of resource sets.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> articleList;
}
