/*
 * Keeps a lazily created static list of Runnables that runTasks executes in insertion order, and
 * forwards named action requests with their parameters to runtPrCom.runOnUi as task objects.
 */
package fentaZo.taCall.interpreterHa;

import java.util.ArrayList;

public class TaskQueue {
	 private static ArrayList<Runnable> pendingTasks;

	 public static void addTask(Runnable task) {
	  if (pendingTasks == null) {
	   pendingTasks = new ArrayList<>();
	  }
	  pendingTasks.add(task);
	 }

	 public static void removeTask(Runnable task) {
	  ArrayList<Runnable> arrayList = pendingTasks;
	  if (arrayList != null) {
	   // Removes the first equal entry; an unknown task or a never-created list is ignored.
	   arrayList.remove(task);
	  }
	 }

	 public static void runTasks() {
	  ArrayList<Runnable> arrayList = pendingTasks;
	  if (arrayList != null) {
	   // The size is read once, so tasks added during a pass wait for the next call; tasks are not
	   // removed after running and repeat on every call until removeTask.
	   int size = arrayList.size();
	   for (int i = 0; i < size; i++) {
	    pendingTasks.get(i).run();
	   }
	  }
	 }

	 public static void postAction(String actionName, int seq) {
	  runtPrCom.runOnUi(new ActionTask(actionName, seq));
	 }

	 public static void postSimple(String actionName, int seq) {
	  runtPrCom.runOnUi(new SimpleActionTask(actionName, seq));
	 }

	 public static void postTimed(String actionName, int seq, int duration, float fps, boolean loop) {
	  runtPrCom.runOnUi(new TimedActionTask(actionName, seq, duration, fps, loop));
	 }

	 public static void postWithFlags(String actionName, int seq, int duration, boolean flag1, float fps, boolean flag2) {
	  runtPrCom.runOnUi(new FlaggedActionTask(actionName, seq, duration, flag1, fps, flag2));
	 }

	 static native void defRankReflection(String str, int i);

	 static native void explicitSlotForwarding(String str, int i);

	 static native void invokeMan(String str, int i, int i2, boolean z, float f, boolean z2);

	 static native void iterDefine(String str, int i, int i2, float f, boolean z);
	}
