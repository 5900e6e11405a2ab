/*
 * Sets each pending-statistics row's name by looking up its employee id as an employee party, in
 * place, and returns the same list.
 */
package com.lc.ibps.bpmn.builder;

import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.bpmn.model.statistics.PandingStatVO;
import com.lc.ibps.bpmn.utils.PartyUtil;

import java.util.List;

public class BpmStatisticsBuilder {

    /**
     * 构建列表数据
     *
     * @param list
     */
    public static List<PandingStatVO> build(List<PandingStatVO> list ) {
        // There is no empty guard here, so the list must be non-null.
        for (PandingStatVO vo: list){
            vo.setName(PartyUtil.get( PartyType.EMPLOYEE.getValue(), vo.getEmployeeId()));
        }
        return list;
    }
}
