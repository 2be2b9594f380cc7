/*
 * Holds one job-seeker resume: personal and contact details, an education level, ability codes, a
 * job function, a list of schooling entries and a list of work-history entries. The three nested
 * types, Functions, ShoolingList and WorkList, are non-static inner classes. Like the outer class,
 * each implements Serializable, so serializing a nested instance also writes the enclosing resume
 * through its hidden outer reference. Values are stored exactly as set, and no getter or setter
 * checks, converts or derives anything.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResumeInfo implements Serializable{

	
	public String 								address;
	/**
	 * computerAbility, ismarriage, jobIntention, languageAbility and resumeSchooling are bare int
	 * codes with no constants defined here, and each reads 0 when never set.
	 */
	public int									computerAbility;
	public String 								dateBirth;
	/**
	 * Because the field name begins with get, its accessors are getGetfunctions and
	 * setGetfunctions, and the JavaBeans property name is getfunctions.
	 */
	public Functions 							getfunctions;
	public String 								headPortrait;
	public String 								height;
	public String 								id;
	public int 								ismarriage;
	public int 								jobIntention;
	public int									languageAbility;
	public String 								national;
	public String 								rejected;
	/**
	 * resumeAge and workTime start as empty strings, unlike the other String fields, so their
	 * getters return non-null values until a setter stores null.
	 */
	public String resumeAge = "";
	public String 								resumeName;
	public String 								resumePhone;
	public int 								resumeSchooling;
	/**
	 * resumeSex, height, national, state, status and rejected are free text here, and no value
	 * that is set is checked.
	 */
	public String 								resumeSex ;
	public String 								selfEvaluation;
	/**
	 * The schooling and work lists both start empty, so code can iterate over them or add to them
	 * without a null check. Their setters replace the list with the caller's own instance.
	 */
	public List<ShoolingList> 					shoolingList = new ArrayList<ShoolingList>();
	public String 								state;
	public String 								status;
	public String 								userCode;
	public String workTime = "";
	public List<WorkList>					 	workList = new ArrayList<WorkList>();
	public String getAddress() {
		return address;
	}
	public int getComputerAbility() {
		return computerAbility;
	}
	public String getDateBirth() {
		return dateBirth;
	}
	public Functions getGetfunctions() {
		return getfunctions;
	}
	public String getHeadPortrait() {
		return headPortrait;
	}
	public String getHeight() {
		return height;
	}
	public String getId() {
		return id;
	}
	public int getIsmarriage() {
		return ismarriage;
	}
	public int getJobIntention() {
		return jobIntention;
	}
	public int getLanguageAbility() {
		return languageAbility;
	}
	public String getNational() {
		return national;
	}
	public String getRejected() {
		return rejected;
	}
	public String getResumeAge() {
		return resumeAge;
	}
	public String getResumeName() {
		return resumeName;
	}
	public String getResumePhone() {
		return resumePhone;
	}
	public int getResumeSchooling() {
		return resumeSchooling;
	}
	public String getResumeSex() {
		return resumeSex;
	}
	public String getSelfEvaluation() {
		return selfEvaluation;
	}
	public List<ShoolingList> getShoolingList() {
		return shoolingList;
	}
	public String getState() {
		return state;
	}
	public String getStatus() {
		return status;
	}
	public String getUserCode() {
		return userCode;
	}
	public List<WorkList> getWorkList() {
		return workList;
	}
	public String getWorkTime() {
		return workTime;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setComputerAbility(int computerAbility) {
		this.computerAbility = computerAbility;
	}
	public void setDateBirth(String dateBirth) {
		this.dateBirth = dateBirth;
	}
	public void setGetfunctions(Functions getfunctions) {
		this.getfunctions = getfunctions;
	}
	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsmarriage(int ismarriage) {
		this.ismarriage = ismarriage;
	}
	public void setJobIntention(int jobIntention) {
		this.jobIntention = jobIntention;
	}
	public void setLanguageAbility(int languageAbility) {
		this.languageAbility = languageAbility;
	}
	public void setNational(String national) {
		this.national = national;
	}
	public void setRejected(String rejected) {
		this.rejected = rejected;
	}
	public void setResumeAge(String resumeAge) {
		this.resumeAge = resumeAge;
	}
	public void setResumeName(String resumeName) {
		this.resumeName = resumeName;
	}
	public void setResumePhone(String resumePhone) {
		this.resumePhone = resumePhone;
	}
	public void setResumeSchooling(int resumeSchooling) {
		this.resumeSchooling = resumeSchooling;
	}
	public void setResumeSex(String resumeSex) {
		this.resumeSex = resumeSex;
	}
	public void setSelfEvaluation(String selfEvaluation) {
		this.selfEvaluation = selfEvaluation;
	}
	public void setShoolingList(List<ShoolingList> shoolingList) {
		this.shoolingList = shoolingList;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public void setWorkList(List<WorkList> workList) {
		this.workList = workList;
	}
	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}
	
	/**
	 * Pairs a function code with its display name. The two are set independently, and nothing
	 * keeps them consistent. Like the other nested types, it can only be created with new through
	 * an enclosing ResumeInfo instance.
	 */
	public class Functions implements Serializable{
		public String 					functionsCode;
		public String 					functionsName;
		public String getFunctionsCode() {
			return functionsCode;
		}
		public String getFunctionsName() {
			return functionsName;
		}
		public void setFunctionsCode(String functionsCode) {
			this.functionsCode = functionsCode;
		}
		public void setFunctionsName(String functionsName) {
			this.functionsName = functionsName;
		}
		
		
	}
	
	/**
	 * One education entry. Start and end times are strings and are never compared, so an end time
	 * earlier than the start time is stored as given. schoolRecord is an int code that reads 0
	 * when unset.
	 */
	public class ShoolingList implements Serializable{
		
		public String 					endTime;
		public String 					id;
		public String 					major;
		public int 					schoolRecord;
		public String 					shoolName;
		public String 					startTime;
		public String getEndTime() {
			return endTime;
		}
		public String getId() {
			return id;
		}
		public String getMajor() {
			return major;
		}
		public int getSchoolRecord() {
			return schoolRecord;
		}
		public String getShoolName() {
			return shoolName;
		}
		public String getStartTime() {
			return startTime;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setMajor(String major) {
			this.major = major;
		}
		public void setSchoolRecord(int schoolRecord) {
			this.schoolRecord = schoolRecord;
		}
		public void setShoolName(String shoolName) {
			this.shoolName = shoolName;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		
	
	}
	
	/**
	 * One work-history entry with company, job type, description, and start and end times. All are
	 * strings stored as set, and the times are neither parsed nor ordered.
	 */
	public class WorkList implements Serializable{
		
		public String 					companyName;
		public String 					endTime;
		public String 					id;
		public String 					jobContext;
		public String 					jobType;
		public String 					startTime;
		public String getCompanyName() {
			return companyName;
		}
		public String getEndTime() {
			return endTime;
		}
		public String getId() {
			return id;
		}
		public String getJobContext() {
			return jobContext;
		}
		public String getJobType() {
			return jobType;
		}
		public String getStartTime() {
			return startTime;
		}
		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setJobContext(String jobContext) {
			this.jobContext = jobContext;
		}
		public void setJobType(String jobType) {
			this.jobType = jobType;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		
		
	}
}
