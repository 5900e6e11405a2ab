/*
 * Checks the builders against a real database seeded once with two employee parties, one
 * definition with key t-key and a candidate link from t-task to t-1. Each test builds plain
 * entities, runs a builder and asserts which fields are filled, kept or left null. The assertions
 * therefore record the builders' expected behaviour on empty ids, unknown keys and missing rows.
 */
package com.lc.ibps.bpmn.builder;

import static org.junit.Assert.*;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.bpmn.api.cmd.TaskFinishCmd;
import com.lc.ibps.bpmn.api.constant.BpmOperTypeEnum;
import com.lc.ibps.bpmn.api.model.inst.IBpmProcInst;
import com.lc.ibps.bpmn.model.statistics.PandingStatVO;
import com.lc.ibps.bpmn.persistence.entity.*;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class BuilderTest {

	/**
	 * Shared by several tests and set only in setUp; the tests pass it to builders without
	 * changing it themselves.
	 */
	private static final BpmTaskPo task = new BpmTaskPo();

	@BeforeClass
	public static void setUp() {
		// Reuses the demo's startup, so the tests and the demo use the same context and schema
		// setup.
		JdbcTemplate jdbcTemplate = BuilderExample.start();
		jdbcTemplate.update("replace into party values (?, ?, ?)", "t-1", "employee", "甲");
		jdbcTemplate.update("replace into party values (?, ?, ?)", "t-2", "employee", "乙");
		jdbcTemplate.update("replace into process_definition values (?, ?, ?)", "t-def", "t-key", "测试流程");
		// Only t-1 is a candidate for t-task; taskLogWithCause relies on this to get different
		// interpose flags for t-1 and t-2.
		jdbcTemplate.update("replace into task_candidate values (?, ?)", "t-task", "t-1");
		task.setId("t-task");
		task.setSubject("主题");
		task.setProcInstId("t-inst");
		task.setProcDefId("t-def");
		task.setProcDefKey("t-key");
		task.setNodeId("t-node");
	}

	@Test
	public void agent() {
		BpmAgentPo agent = new BpmAgentPo();
		agent.setAgenterId("t-1");
		agent.setDelegatorId("t-2");
		agent.setProcDefKey("t-key");
		// An empty agent id and an unknown key test the skip paths: the old agent name stays, and
		// the definition name stays null without any exception.
		BpmAgentPo empty = new BpmAgentPo();
		empty.setAgenterId("");
		empty.setAgenterName("旧");
		empty.setProcDefKey("t-none");
		// Both items go in one call; the first one being filled shows that the list overload
		// handles each element.
		BpmAgentBuilder.build(Arrays.asList(agent, empty));
		assertEquals("甲", agent.getAgenterName());
		assertEquals("乙", agent.getDelegatorName());
		assertEquals("t-def", agent.getProcDefId());
		assertEquals("测试流程", agent.getProcDefName());
		assertEquals("旧", empty.getAgenterName());
		assertNull(empty.getProcDefName());
	}

	@Test
	public void agentCondition() {
		BpmAgentConditionPo condition = new BpmAgentConditionPo();
		condition.setAgenterId("t-1");
		BpmAgentConditionPo empty = new BpmAgentConditionPo();
		empty.setAgenterId("");
		empty.setAgenterName("旧");
		// Unlike the agent builder, this one clears the stored name to null when the agent id is
		// empty.
		BpmAgentConditionBuilder.build(Arrays.asList(condition, empty));
		assertEquals("甲", condition.getAgenterName());
		assertNull(empty.getAgenterName());
	}

	@Test
	public void agentDef() {
		BpmAgentDefPo known = new BpmAgentDefPo();
		known.setProcDefKey("t-key");
		BpmAgentDefPo unknown = new BpmAgentDefPo();
		unknown.setProcDefKey("t-none");
		// The unknown key throws BaseException with the key in its message, yet the known item
		// before it is already filled, so the items are processed in order until the failure.
		try {
			BpmAgentDefBuilder.build(Arrays.asList(known, unknown));
			fail();
		} catch (BaseException e) {
			assertEquals("流程定义【t-none】不存在", e.getMessage());
		}
		assertEquals("测试流程", known.getProcDefName());
	}

	@Test
	public void instHis() {
		BpmInstHisPo inst = new BpmInstHisPo();
		inst.setCreateBy("t-2");
		// The creator name comes from the party row whose id is createBy, t-2 here.
		BpmInstHisBuilder.build(inst);
		assertEquals("乙", inst.getCreator());
	}

	@Test
	public void operLogForDisplay() {
		BpmOperLogPo log = new BpmOperLogPo();
		log.setOperType("reject");
		log.setCreateBy("t-1");
		log.setProcDefId("t-def");
		// A definition id that is missing from the table falls back to the id itself as the
		// definition name.
		BpmOperLogPo gone = new BpmOperLogPo();
		gone.setOperType("end");
		gone.setProcDefId("t-gone");
		BpmOperLogBuilder.build(Arrays.asList(log, gone));
		assertEquals("驳回", log.getOperTypeName());
		assertEquals("甲", log.getCreator());
		assertEquals("测试流程", log.getProcDefName());
		assertEquals("t-gone", gone.getProcDefName());
		// Putting the display name where the key belongs makes the key lookup fail with
		// BaseException.
		gone.setOperType("驳回");
		assertThrows(BaseException.class, () -> BpmOperLogBuilder.build(gone));
	}

	@Test
	public void instanceLog() {
		BpmInstHisPo inst = new BpmInstHisPo();
		inst.setId("t-inst");
		inst.setSubject("主题");
		inst.setProcDefId("t-def");
		inst.setProcDefKey("t-key");
		BpmOperLogPo log = BpmOperLogBuilder.build(inst, BpmOperTypeEnum.START, "t-1");
		// An instance log copies the subject, ids and key from the instance, uses the type's
		// display name as both option and content, and sets interpose to N.
		assertEquals(Arrays.asList("主题", "t-inst", "t-def", "t-key", "start", "启动", "启动", "N", "t-1"),
				Arrays.asList(log.getProcInstSubject(), log.getProcInstId(), log.getProcDefId(), log.getProcDefKey(),
						log.getOperType(), log.getOption(), log.getContent(), log.getInterpose(), log.getCreateBy()));
		// No task is involved, so the node and task ids stay null.
		assertNull(log.getNodeId());
		assertNull(log.getTaskId());
		assertNotNull(log.getCreateTime());
		// Every call generates a new id, so two logs built from the same input differ.
		assertNotEquals(log.getId(), BpmOperLogBuilder.build(inst, BpmOperTypeEnum.START, "t-1").getId());
		// The cast selects the instance overload; a null instance returns null instead of
		// throwing.
		assertNull(BpmOperLogBuilder.build((IBpmProcInst) null, BpmOperTypeEnum.START, "t-1"));
	}

	@Test
	public void taskFinishLog() {
		TaskFinishCmd cmd = new TaskFinishCmd();
		cmd.setActionName("oppose");
		cmd.setApprovalOpinion("不行");
		cmd.setInterpose(true);
		// With interpose set and no current user, the log records Y and creator -1; option is the
		// opinion, and content is the display name of the action key.
		BpmOperLogPo log = BpmOperLogBuilder.build(task, cmd);
		assertEquals(Arrays.asList("oppose", "不行", "反对", "Y", "-1", "t-node", "t-task", "t-inst"),
				Arrays.asList(log.getOperType(), log.getOption(), log.getContent(), log.getInterpose(),
						log.getCreateBy(), log.getNodeId(), log.getTaskId(), log.getProcInstId()));
		// Clearing interpose and setting curUser changes the flag to N and the creator to that
		// user.
		cmd.setInterpose(false);
		cmd.setCurUser("t-2");
		log = BpmOperLogBuilder.build(task, cmd);
		assertEquals("N", log.getInterpose());
		assertEquals("t-2", log.getCreateBy());
	}

	@Test
	public void taskLog() {
		// Without a cause, option and content both hold the display name, and interpose is N even
		// for t-2, who has no candidate row.
		BpmOperLogPo log = BpmOperLogBuilder.build(task, BpmOperTypeEnum.AGREE, "t-2");
		assertEquals(Arrays.asList("agree", "同意", "同意", "N", "t-2", "t-node"), Arrays.asList(log.getOperType(),
				log.getOption(), log.getContent(), log.getInterpose(), log.getCreateBy(), log.getNodeId()));
	}

	@Test
	public void taskLogWithCause() {
		// With a cause, option holds the cause; interpose is N for candidate t-1 and Y for t-2,
		// who has no candidate row.
		BpmOperLogPo log = BpmOperLogBuilder.build(task, BpmOperTypeEnum.DELEGATE, "出差", "t-1");
		assertEquals(Arrays.asList("delegate", "出差", "转办", "N"),
				Arrays.asList(log.getOperType(), log.getOption(), log.getContent(), log.getInterpose()));
		assertEquals("Y", BpmOperLogBuilder.build(task, BpmOperTypeEnum.DELEGATE, "出差", "t-2").getInterpose());
	}

	@Test
	public void pendingStatistics() {
		PandingStatVO vo = new PandingStatVO();
		vo.setEmployeeId("t-2");
		List<PandingStatVO> list = Arrays.asList(vo);
		// assertSame shows the list itself is returned, with each element filled in place by
		// employee name.
		assertSame(list, BpmStatisticsBuilder.build(list));
		assertEquals("乙", vo.getName());
	}
}
