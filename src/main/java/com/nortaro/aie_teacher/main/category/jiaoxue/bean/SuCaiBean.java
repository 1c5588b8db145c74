/*
 * Response type for getSucai in JiaoxueLessonDetailsModel, adding content and a material list to
 * CommonBean.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean;

import com.nortaro.aie_teacher.login.bean.CommonBean;

import java.util.List;

public class SuCaiBean extends CommonBean {


    /**
     * Typed as TopicColumnContentBean, unlike ColumnListBean.topicColumnContent, which is a plain
     * Object.
     */
    public JiaoxueDetailsListBean.TopicColumnContentBean content;

    public List<PersonalMaterialLibraryBean> personalMaterialLibrary;

    public static class PersonalMaterialLibraryBean {

        /**
         * Int fields here read 0 when absent.
         */
        public int campus;
        public String createtime;
        public int id;
        public String name;
        public int pid;
        public int topic;
        public String type;
        public String url;
        public int user;
    }
}
