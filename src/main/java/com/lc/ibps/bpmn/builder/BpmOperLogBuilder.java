/*
 * Builds process operation log entities in two ways. The list and single-entity forms enrich
 * stored log rows in place with a type name, a creator name and a definition name. The other four
 * overloads create new, unsaved rows from a process instance or a task. Each new row gets a fresh
 * id from UniqueIdUtil and the current time, and its content is the operation type's value. The
 * interpose flag is "N" unless the finish command reports interposing or the acting user is not a
 * candidate for the task.
 */
package com.lc.ibps.bpmn.builder;

import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.bpmn.api.cmd.TaskFinishCmd;
import com.lc.ibps.bpmn.api.constant.BpmOperTypeEnum;
import com.lc.ibps.bpmn.api.model.define.IBpmDefine;
import com.lc.ibps.bpmn.api.model.inst.IBpmProcInst;
import com.lc.ibps.bpmn.api.model.task.IBpmTask;
import com.lc.ibps.bpmn.api.service.BpmDefineService;
import com.lc.ibps.bpmn.persistence.entity.BpmOperLogPo;
import com.lc.ibps.bpmn.repository.BpmTaskRepository;
import com.lc.ibps.bpmn.utils.PartyUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 操作记录
 *
 */
public class BpmOperLogBuilder {

    private static final Logger logger = LoggerFactory.getLogger(BpmOperLogBuilder.class);

    /**
     * 构建列表数据
     *
     * @param bpmOperLogList
     */
    public static void build(List<BpmOperLogPo> bpmOperLogList) {
        if (BeanUtils.isEmpty(bpmOperLogList)) {
            return;
        }

        for (BpmOperLogPo bpmOperLogPo : bpmOperLogList) {
            build(bpmOperLogPo);
        }
    }

    /**
     * 构建单个实体
     *
     * @param bpmOperLogPo
     */
    public static void build(BpmOperLogPo bpmOperLogPo) {
        if (BeanUtils.isEmpty(bpmOperLogPo)) {
            return;
        }
        // The stored type key is mapped back to its enum, and that enum's value becomes the
        // display type name.
        BpmOperTypeEnum operType = BpmOperTypeEnum.fromKey(bpmOperLogPo.getOperType());
        bpmOperLogPo.setOperTypeName(operType.getValue());
        bpmOperLogPo.setCreator(PartyUtil.get(PartyType.EMPLOYEE.getValue(), bpmOperLogPo.getCreateBy()));
        // Here the definition is looked up by id, not by key. The service is fetched from the
        // application context once per entity, so a list costs one lookup per row.
        BpmDefineService bpmDefineService = AppUtil.getBean(BpmDefineService.class);
        IBpmDefine bpmDefine = bpmDefineService.getBpmDefinitionByDefId(bpmOperLogPo.getProcDefId());
        if (BeanUtils.isEmpty(bpmDefine)) {
            // A missing or deleted definition is only logged, and the definition id is used as the
            // name so the row still shows a value.
            logger.warn("流程定义不存在或已被删除！{}-{}-{}", bpmOperLogPo.getOperTypeName(), bpmOperLogPo.getProcDefId(), bpmOperLogPo.getProcDefKey());
            bpmOperLogPo.setProcDefName(bpmOperLogPo.getProcDefId());
        } else {
            bpmOperLogPo.setProcDefName(bpmDefine.getName());
        }
    }

    /**
     * 创建流程实例的BO
     */
    public static BpmOperLogPo build(IBpmProcInst instance, BpmOperTypeEnum operType, String curUser) {
        // An empty instance yields null instead of a row, so callers must handle a null result
        // before saving.
        if (BeanUtils.isEmpty(instance)) {
            return null;
        }
        BpmOperLogPo po = new BpmOperLogPo();
        po.setId(UniqueIdUtil.getId());
        po.setProcInstSubject(instance.getSubject());
        po.setProcInstId(instance.getId());
        po.setProcDefId(instance.getProcDefId());
        po.setProcDefKey(instance.getProcDefKey());
        // The option and the content both receive the operation type's value, because this
        // overload has no user opinion to record.
        po.setOption(operType.getValue());   //操作意见
        po.setOperType(operType.getKey());         //操作类型
        // Instance-level entries belong to no node or task, so both ids are left null.
        po.setNodeId(null);
        po.setTaskId(null);
        po.setInterpose("N");
        po.setCreateTime(new Date());
        po.setCreateBy(curUser);
        po.setContent(operType.getValue());
        return po;
    }

    /**
     * 创建任务完成的BO
     *
     * @param bpmTask
     * @param cmd
     * @return
     */
    public static BpmOperLogPo build(IBpmTask bpmTask, TaskFinishCmd cmd) {
        if (BeanUtils.isEmpty(bpmTask)) {
            return null;
        }
        // The command's action name is treated as an operation type key.
        BpmOperTypeEnum operType = BpmOperTypeEnum.fromKey(cmd.getActionName());
        String interpose = "N";
        if (cmd.isInterpose()) {
            interpose = "Y";
        }
        BpmOperLogPo po = new BpmOperLogPo();
        po.setId(UniqueIdUtil.getId());
        po.setProcInstSubject(bpmTask.getSubject());
        po.setProcInstId(bpmTask.getProcInstId());
        po.setProcDefId(bpmTask.getProcDefId());
        po.setProcDefKey(bpmTask.getProcDefKey());
        // Unlike the other task overloads, the option comes from the user's approval opinion
        // rather than from the operation type.
        po.setOption(cmd.getApprovalOpinion());      //操作意见
        po.setOperType(operType.getKey());          //操作类型
        po.setNodeId(bpmTask.getNodeId());
        po.setTaskId(bpmTask.getId());
        po.setInterpose(interpose);
        po.setCreateTime(new Date());
        //获取当前用户ID
        po.setCreateBy(StringUtil.isNotEmpty(cmd.getCurUser()) ? cmd.getCurUser() : "-1");
        po.setContent(operType.getValue());
        return po;
    }

    /**
     * 创建任务操作的BO
     *
     * @param bpmTask
     * @return
     */
    public static BpmOperLogPo build(IBpmTask bpmTask, BpmOperTypeEnum operType, String curUser) {
        if (BeanUtils.isEmpty(bpmTask)) {
            return null;
        }
        BpmOperLogPo po = new BpmOperLogPo();
        po.setId(UniqueIdUtil.getId());
        po.setProcInstSubject(bpmTask.getSubject());
        po.setProcInstId(bpmTask.getProcInstId());
        po.setProcDefId(bpmTask.getProcDefId());
        po.setProcDefKey(bpmTask.getProcDefKey());
        po.setOption(operType.getValue());       //操作意见
        po.setOperType(operType.getKey());      //操作类型
        po.setNodeId(bpmTask.getNodeId());
        po.setTaskId(bpmTask.getId());
        // This overload never marks the entry as interposed, whoever the user is.
        po.setInterpose("N");
        po.setCreateTime(new Date());
        //获取当前用户ID
        po.setCreateBy(curUser);
        po.setContent(operType.getValue());
        return po;
    }

    /**
     * 创建带原因的任务操作BO，非候选人操作时记为干预
     *
     * @param bpmTask
     * @return
     */
    public static BpmOperLogPo build(IBpmTask bpmTask, BpmOperTypeEnum operType, String cause, String curUser) {
        if (BeanUtils.isEmpty(bpmTask)) {
            return null;
        }
        String interpose = "N";
        // The interpose flag depends on candidacy. For example, if curUser is not among the task's
        // candidates, isCandidate returns false and the entry is recorded with "Y".
        BpmTaskRepository bpmTaskRepository = AppUtil.getBean(BpmTaskRepository.class);
        if (!bpmTaskRepository.isCandidate(bpmTask.getId(), curUser)) {
            interpose = "Y";
        }
        BpmOperLogPo po = new BpmOperLogPo();
        po.setId(UniqueIdUtil.getId());
        po.setProcInstSubject(bpmTask.getSubject());
        po.setProcInstId(bpmTask.getProcInstId());
        po.setProcDefId(bpmTask.getProcDefId());
        po.setProcDefKey(bpmTask.getProcDefKey());
        // The caller-supplied cause is stored as the operation opinion.
        po.setOption(cause);     //操作意见
        po.setOperType(operType.getKey());     //操作类型
        po.setNodeId(bpmTask.getNodeId());
        po.setTaskId(bpmTask.getId());
        po.setInterpose(interpose);
        po.setCreateTime(new Date());
        //获取当前用户ID
        po.setCreateBy(curUser);
        po.setContent(operType.getValue());
        return po;
    }

}
