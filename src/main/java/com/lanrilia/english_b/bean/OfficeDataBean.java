/*
 * Holds the fields of one record across several groups (files and media, scenes and materials,
 * tasks and plans, task requirements, and questions) and passes it between Android components
 * through Parcelable. The Parcel constructor and writeToParcel are a pair that must list the same
 * fields in the same order with the same types, because a Parcel keeps values only by position.
 * CREATOR rebuilds instances through that constructor. The favourite, upVote and materialLearns
 * strings and the three lists are outside that sequence, so after a parcel round trip they read
 * back as null.
 */
package com.lanrilia.english_b.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OfficeDataBean implements Parcelable {
	/**
	 * Kept as raw text; nothing in this class parses it as a time.
	 */
	private String addTime;
	private int appId;
	private String filesAddress;
	private String fileAddress;
	private int id;
	private String title;
	private String loveUser;
	private String totalUser;
	private String imageFile;//图片
	private String imagePath;//图片
	private String musicDetailsPath;//音频内容
	private String imageFilePath;//	本地图片地址
	/**
	 * Same name and type as MaterialDateList.playTime, but the two are separate values and nothing
	 * here copies one into the other.
	 */
	private String playTime;
	//    播放时间
	private String videoTime;
	private String filePath;
	private String uri;
	private int videoType;


	/**
	 * Its field is declared further down; Java field order does not affect access. This value is
	 * not written to the parcel.
	 */
	public String getMaterialLearns() {
		return materialLearns;
	}

	public void setMaterialLearns(String materialLearns) {
		this.materialLearns = materialLearns;
	}

	/**
	 * None of these three strings is written to or read from the parcel, so a rebuilt copy holds
	 * null for each.
	 */
	private String favourite;
	private String upVote;
	private String materialLearns;

	/**
	 * Needed for callers that fill the object through setters: declaring the Parcel constructor
	 * removes Java's implicit no-arg one.
	 */
	public OfficeDataBean() {
	}

	public String getFavourite() {
		return favourite;
	}

	public void setFavourite(String favourite) {
		this.favourite = favourite;
	}

	public String getUpVote() {
		return upVote;
	}

	public void setUpVote(String upVote) {
		this.upVote = upVote;
	}

	public String getTimePeriod() {
		return timePeriod;
	}

	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}

	/**
	 * -----------场景----------
	 */
	private int materialId;
	private String materialName;
	private String articlePreview;
	private String articleDescription;
	private String articleTitle;
	private int scenesId;
	private String scenesName;
	private String scenesAbbreviation;
	private String appCode;
	private String materialType;
	/**
	 * The only long field; it travels as an 8-byte value through writeLong and readLong, so both
	 * sides must keep that type.
	 */
	private long materialSize;
	private String materialMd5;
	private String materialDescription;
	private String materialContent;
	private String materialCover;
	private String materialClickVolume;
	/**
	 * -------任务 ----->
	 */
	private String content;
	private String proposedPrice;
	private String actualPrice;
	private String planDescription;
	private String payBody;
	private int planId;
	private String rank;
	private String score;
	private String userName;
	private String planName;
	/**
	 * Written and read last in the parcel sequence, after the scene fields further up.
	 */
	private String timePeriod;

	public List<MaterialDateList> getMaterialDateList() {
		return materialDateList;
	}

	public void setMaterialDateList(List<MaterialDateList> materialDateList) {
		this.materialDateList = materialDateList;
	}

	/**
	 * Not part of the parcel sequence; a copy made through CREATOR starts with this list null,
	 * even when the sender had one.
	 */
	private List<MaterialDateList> materialDateList;

	/**
	 * --- 任务要求---->
	 */
	private String repoId;
	private String repoName;
	private String repoCode;
	/**
	 * Both counts are ints that default to 0 when never set; nothing here checks that doneAmount
	 * stays within repoAmount.
	 */
	private int repoAmount;
	private int doneAmount;

	/**
	 * ---题目--->
	 */
	private int questionId;
	private int questionOrder;
	private int questionScore;
	private String questionTitle;
	private String questionType;
	/**
	 * An int rather than a boolean; in the parcel it sits between questionId and questionOrder,
	 * not in declaration order.
	 */
	private int isFavorite;
	/**
	 * Like questionInfoList below, this list is not parcelled and comes back null on the receiving
	 * side.
	 */
	private List<AnswerListBase> answerList;
	private String coursewareCover;
	private String scenesCourseware;
	/**
	 * Has no accessor in this class; the Parcel constructor is its only assignment here.
	 */
	private String scenesIcon;
	private int scenesLearns;

	private String questionSubject;

	/**
	 * Defaults to 0; it travels in the parcel right after questionType.
	 */
	private int questionLocationState;

	private List<QuestionInfoList> questionInfoList;

	public List<QuestionInfoList> getQuestionInfoList() {
		return questionInfoList;
	}

	public void setQuestionInfoList(List<QuestionInfoList> questionInfoList) {
		this.questionInfoList = questionInfoList;
	}

	public int getQuestionLocationState() {
		return questionLocationState;
	}

	public void setQuestionLocationState(int questionLocationState) {
		this.questionLocationState = questionLocationState;
	}

	public String getQuestionSubject() {
		return questionSubject;
	}

	public void setQuestionSubject(String questionSubject) {
		this.questionSubject = questionSubject;
	}

	public int getIsFavorite() {
		return isFavorite;
	}

	public void setIsFavorite(int isFavorite) {
		this.isFavorite = isFavorite;
	}

	public List<AnswerListBase> getAnswerList() {
		return answerList;
	}

	public void setAnswerList(List<AnswerListBase> answerList) {
		this.answerList = answerList;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public int getQuestionOrder() {
		return questionOrder;
	}

	public void setQuestionOrder(int questionOrder) {
		this.questionOrder = questionOrder;
	}

	public int getQuestionScore() {
		return questionScore;
	}

	public void setQuestionScore(int questionScore) {
		this.questionScore = questionScore;
	}

	public String getQuestionTitle() {
		return questionTitle;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	public String getQuestionType() {
		return questionType;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public String getRepoId() {
		return repoId;
	}

	public void setRepoId(String repoId) {
		this.repoId = repoId;
	}

	public String getRepoName() {
		return repoName;
	}

	public void setRepoName(String repoName) {
		this.repoName = repoName;
	}

	public String getRepoCode() {
		return repoCode;
	}

	public void setRepoCode(String repoCode) {
		this.repoCode = repoCode;
	}

	public int getRepoAmount() {
		return repoAmount;
	}

	public void setRepoAmount(int repoAmount) {
		this.repoAmount = repoAmount;
	}

	public int getDoneAmount() {
		return doneAmount;
	}

	public void setDoneAmount(int doneAmount) {
		this.doneAmount = doneAmount;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getProposedPrice() {
		return proposedPrice;
	}

	public void setProposedPrice(String proposedPrice) {
		this.proposedPrice = proposedPrice;
	}

	public String getActualPrice() {
		return actualPrice;
	}

	public void setActualPrice(String actualPrice) {
		this.actualPrice = actualPrice;
	}

	public String getPlanDescription() {
		return planDescription;
	}

	public void setPlanDescription(String planDescription) {
		this.planDescription = planDescription;
	}

	public String getPayBody() {
		return payBody;
	}

	public void setPayBody(String payBody) {
		this.payBody = payBody;
	}

	public int getPlanId() {
		return planId;
	}

	public void setPlanId(int planId) {
		this.planId = planId;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getMaterialCover() {
		return materialCover;
	}

	public void setMaterialCover(String materialCover) {
		this.materialCover = materialCover;
	}

	public String getMaterialClickVolume() {
		return materialClickVolume;
	}

	public void setMaterialClickVolume(String materialClickVolume) {
		this.materialClickVolume = materialClickVolume;
	}

	public void setMaterialId(int materialId) {
		this.materialId = materialId;
	}

	public int getMaterialId() {
		return materialId;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setScenesId(int scenesId) {
		this.scenesId = scenesId;
	}

	public int getScenesId() {
		return scenesId;
	}

	public void setScenesName(String scenesName) {
		this.scenesName = scenesName;
	}

	public String getScenesName() {
		return scenesName;
	}

	public void setScenesAbbreviation(String scenesAbbreviation) {
		this.scenesAbbreviation = scenesAbbreviation;
	}

	public String getScenesAbbreviation() {
		return scenesAbbreviation;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}

	public String getMaterialType() {
		return materialType;
	}

	public void setMaterialSize(long materialSize) {
		this.materialSize = materialSize;
	}

	public long getMaterialSize() {
		return materialSize;
	}

	public void setMaterialMd5(String materialMd5) {
		this.materialMd5 = materialMd5;
	}

	public String getMaterialMd5() {
		return materialMd5;
	}

	public void setMaterialDescription(String materialDescription) {
		this.materialDescription = materialDescription;
	}

	public String getMaterialDescription() {
		return materialDescription;
	}

	public void setMaterialContent(String materialContent) {
		this.materialContent = materialContent;
	}

	public String getMaterialContent() {
		return materialContent;
	}

	public String getMusicDetailsPath() {
		return musicDetailsPath;
	}

	public void setMusicDetailsPath(String musicDetailsPath) {
		this.musicDetailsPath = musicDetailsPath;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getFileAddress() {
		return fileAddress;
	}

	public void setFileAddress(String fileAddress) {
		this.fileAddress = fileAddress;
	}

	public String getImageFilePath() {
		return imageFilePath;
	}

	public void setImageFilePath(String imageFilePath) {
		this.imageFilePath = imageFilePath;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getVideoTime() {
		return videoTime;
	}

	public void setVideoTime(String videoTime) {
		this.videoTime = videoTime;
	}

	public String getLoveUser() {
		return loveUser;
	}

	public void setLoveUser(String loveUser) {
		this.loveUser = loveUser;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public String getTotalUser() {
		return totalUser;
	}

	public void setTotalUser(String totalUser) {
		this.totalUser = totalUser;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getAppId() {
		return appId;
	}

	public void setFilesAddress(String filesAddress) {
		this.filesAddress = filesAddress;
	}

	public String getFilesAddress() {
		return filesAddress;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}

	public int getVideoType() {
		return videoType;
	}

	/**
	 * No setter exists for this field or for scenesCourseware, scenesLearns, articleTitle and
	 * articlePreview; within this class only the Parcel constructor assigns them, so an object
	 * built with the no-arg constructor returns null, or 0 for scenesLearns.
	 */
	public String getCoursewareCover() {
		return coursewareCover;
	}

	public String getScenesCourseware() {
		return scenesCourseware;
	}

	public int getScenesLearns() {
		return scenesLearns;
	}

	public String getArticleTitle() {
		return articleTitle;
	}

	public String getArticlePreview() {
		return articlePreview;
	}

	/**
	 * Reads each field positionally, in exactly the order writeToParcel wrote them. If a write is
	 * added, removed or reordered on one side only, every later read shifts: for example, an extra
	 * writeString before appId would make readInt for appId consume string data, and all fields
	 * after it would come back garbled.
	 */
	public OfficeDataBean(Parcel parcel) {
		// Strings written as null by writeString come back as null here, so the string fields keep
		// their null state across the round trip.
		this.addTime = parcel.readString();
		this.appId = parcel.readInt();
		this.filesAddress = parcel.readString();
		this.fileAddress = parcel.readString();
		this.id = parcel.readInt();
		this.title = parcel.readString();
		this.loveUser = parcel.readString();
		this.totalUser = parcel.readString();
		this.imageFile = parcel.readString();
		this.imagePath = parcel.readString();
		this.musicDetailsPath = parcel.readString();
		this.imageFilePath = parcel.readString();
		this.playTime = parcel.readString();
		this.videoTime = parcel.readString();
		this.filePath = parcel.readString();
		this.uri = parcel.readString();
		this.videoType = parcel.readInt();
		// Matches the writeInt for materialId; changing the field to a String would need
		// readString and writeString changed together.
		this.materialId = parcel.readInt();
		this.materialName = parcel.readString();
		this.articlePreview = parcel.readString();
		this.articleDescription = parcel.readString();
		this.articleTitle = parcel.readString();
		this.scenesId = parcel.readInt();
		this.scenesName = parcel.readString();
		this.scenesAbbreviation = parcel.readString();
		this.appCode = parcel.readString();
		this.materialType = parcel.readString();
		// Paired with writeLong; reading it with readInt would leave four bytes unread and shift
		// every later field.
		this.materialSize = parcel.readLong();
		this.materialMd5 = parcel.readString();
		this.materialDescription = parcel.readString();
		this.materialContent = parcel.readString();
		this.materialCover = parcel.readString();
		this.materialClickVolume = parcel.readString();
		this.content = parcel.readString();
		this.proposedPrice = parcel.readString();
		this.actualPrice = parcel.readString();
		this.planDescription = parcel.readString();
		this.payBody = parcel.readString();
		this.planId = parcel.readInt();
		this.rank = parcel.readString();
		this.score = parcel.readString();
		this.userName = parcel.readString();
		this.planName = parcel.readString();
		this.repoId = parcel.readString();
		this.repoName = parcel.readString();
		this.repoCode = parcel.readString();
		this.repoAmount = parcel.readInt();
		this.doneAmount = parcel.readInt();
		this.questionId = parcel.readInt();
		// Follows questionId because that is the write order, even though isFavorite is declared
		// after questionType.
		this.isFavorite = parcel.readInt();
		this.questionOrder = parcel.readInt();
		this.questionScore = parcel.readInt();
		this.questionTitle = parcel.readString();
		this.questionSubject = parcel.readString();
		this.questionType = parcel.readString();
		this.questionLocationState = parcel.readInt();
		this.coursewareCover = parcel.readString();
		this.scenesCourseware = parcel.readString();
		this.scenesIcon = parcel.readString();
		this.scenesLearns = parcel.readInt();
		// The last read. Appending any new field after this line, and after the matching last
		// write, keeps every earlier position unchanged.
		this.timePeriod = parcel.readString();

	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild objects from a Parcel;
	 * createFromParcel hands the Parcel to the positional constructor.
	 */
	public static final Creator<OfficeDataBean> CREATOR = new Creator<OfficeDataBean>() {
		@Override
		public OfficeDataBean createFromParcel(Parcel in) {
			return new OfficeDataBean(in);
		}

		@Override
		public OfficeDataBean[] newArray(int size) {
			// Returns an array of the requested size whose slots are all null; the caller fills
			// it.
			return new OfficeDataBean[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor, so no special content flag is set.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.addTime);
		parcel.writeInt(this.appId);
		parcel.writeString(this.filesAddress);
		parcel.writeString(this.fileAddress);
		parcel.writeInt(this.id);
		parcel.writeString(this.title);
		parcel.writeString(this.loveUser);
		parcel.writeString(this.totalUser);
		parcel.writeString(this.imageFile);
		parcel.writeString(this.imagePath);
		parcel.writeString(this.musicDetailsPath);
		parcel.writeString(this.imageFilePath);
		parcel.writeString(this.playTime);
		parcel.writeString(this.videoTime);
		parcel.writeString(this.filePath);
		parcel.writeString(this.uri);
		parcel.writeInt(this.videoType);
		parcel.writeInt(this.materialId);
		parcel.writeString(this.materialName);
		parcel.writeString(this.articlePreview);
		parcel.writeString(this.articleDescription);
		parcel.writeString(this.articleTitle);
		parcel.writeInt(this.scenesId);
		parcel.writeString(this.scenesName);
		parcel.writeString(this.scenesAbbreviation);
		parcel.writeString(this.appCode);
		parcel.writeString(this.materialType);
		// The single writeLong in the sequence, mirrored by readLong for materialSize.
		parcel.writeLong(this.materialSize);
		parcel.writeString(this.materialMd5);
		parcel.writeString(this.materialDescription);
		parcel.writeString(this.materialContent);
		parcel.writeString(this.materialCover);
		parcel.writeString(this.materialClickVolume);
		parcel.writeString(this.content);
		parcel.writeString(this.proposedPrice);
		parcel.writeString(this.actualPrice);
		parcel.writeString(this.planDescription);
		parcel.writeString(this.payBody);
		parcel.writeInt(this.planId);
		parcel.writeString(this.rank);
		parcel.writeString(this.score);
		parcel.writeString(this.userName);
		parcel.writeString(this.planName);
		parcel.writeString(this.repoId);
		parcel.writeString(this.repoName);
		parcel.writeString(this.repoCode);
		parcel.writeInt(this.repoAmount);
		parcel.writeInt(this.doneAmount);
		parcel.writeInt(this.questionId);
		// Written between questionId and questionOrder; the constructor reads it in that same
		// slot.
		parcel.writeInt(this.isFavorite);
		parcel.writeInt(this.questionOrder);
		parcel.writeInt(this.questionScore);
		parcel.writeString(this.questionTitle);
		parcel.writeString(this.questionSubject);
		parcel.writeString(this.questionType);
		parcel.writeInt(this.questionLocationState);
		parcel.writeString(this.coursewareCover);
		parcel.writeString(this.scenesCourseware);
		parcel.writeString(this.scenesIcon);
		parcel.writeInt(this.scenesLearns);
		// Must remain paired with the final readString in the constructor.
		parcel.writeString(this.timePeriod);

	}

}
