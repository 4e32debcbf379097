package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户/主播详情 (member/show-detail)
 */
public class AnchorDetailBean implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public DatasBean datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("photo")
        public String photo;
        @SerializedName("age")
        public String age;
        @SerializedName("sex")
        public String sex;
        @SerializedName("city")
        public String city;
        @SerializedName("height")
        public String height;
        @SerializedName("weight")
        public String weight;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("nativeProvince")
        public String nativeProvince;
        @SerializedName("nativeCity")
        public String nativeCity;
        @SerializedName("signature")
        public String signature;
        @SerializedName("status")
        public String status;
        @SerializedName("lastOnLineTimeDesc")
        public String lastOnLineTimeDesc;
        @SerializedName("voiceSignature")
        public String voiceSignature;
        @SerializedName("voiceSignatureDuration")
        public String voiceSignatureDuration;
        @SerializedName("money")
        public String money;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("fans")
        public String fans;
        @SerializedName("favorite")
        public String favorite;
        @SerializedName("authenticate")
        public String authenticate;
        @SerializedName("verifyVO")
        public VerifyVOBean verifyVO;
        @SerializedName("photoVOList")
        public List<PhotoVOListBean> photoVOList;
        @SerializedName("videoDetailVOList")
        public List<VideoDetailVOListBean> videoDetailVOList;
        @SerializedName("hobbiesList")
        public List<HobbiesListBean> hobbiesList;
        @SerializedName("housingV")
        public List<DictVBean> housingV;
        @SerializedName("maritalStatusV")
        public List<DictVBean> maritalStatusV;
        @SerializedName("incomeV")
        public List<DictVBean> incomeV;
        @SerializedName("educationV")
        public List<DictVBean> educationV;
        @SerializedName("occupationV")
        public List<DictVBean> occupationV;
        @SerializedName("onlineMoodV")
        public List<DictVBean> onlineMoodV;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getCity() {
            return city;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNativeProvince() {
            return nativeProvince;
        }

        public String getNativeCity() {
            return nativeCity;
        }

        public String getSignature() {
            return signature;
        }

        public String getStatus() {
            return status;
        }

        public String getLastOnLineTimeDesc() {
            return lastOnLineTimeDesc;
        }

        public String getVoiceSignature() {
            return voiceSignature;
        }

        public String getVoiceSignatureDuration() {
            return voiceSignatureDuration;
        }

        public String getMoney() {
            return money;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFans() {
            return fans;
        }

        public String getFavorite() {
            return favorite;
        }

        public String getAuthenticate() {
            return authenticate;
        }

        public VerifyVOBean getVerifyVO() {
            return verifyVO;
        }

        public List<PhotoVOListBean> getPhotoVOList() {
            return photoVOList;
        }

        public List<VideoDetailVOListBean> getVideoDetailVOList() {
            return videoDetailVOList;
        }

        public List<HobbiesListBean> getHobbiesList() {
            return hobbiesList;
        }

        public List<DictVBean> getHousingV() {
            return housingV;
        }

        public List<DictVBean> getMaritalStatusV() {
            return maritalStatusV;
        }

        public List<DictVBean> getIncomeV() {
            return incomeV;
        }

        public List<DictVBean> getEducationV() {
            return educationV;
        }

        public List<DictVBean> getOccupationV() {
            return occupationV;
        }

        public List<DictVBean> getOnlineMoodV() {
            return onlineMoodV;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setNativeProvince(String nativeProvince) {
            this.nativeProvince = nativeProvince;
        }

        public void setNativeCity(String nativeCity) {
            this.nativeCity = nativeCity;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLastOnLineTimeDesc(String lastOnLineTimeDesc) {
            this.lastOnLineTimeDesc = lastOnLineTimeDesc;
        }

        public void setVoiceSignature(String voiceSignature) {
            this.voiceSignature = voiceSignature;
        }

        public void setVoiceSignatureDuration(String voiceSignatureDuration) {
            this.voiceSignatureDuration = voiceSignatureDuration;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setFavorite(String favorite) {
            this.favorite = favorite;
        }

        public void setAuthenticate(String authenticate) {
            this.authenticate = authenticate;
        }

        public void setVerifyVO(VerifyVOBean verifyVO) {
            this.verifyVO = verifyVO;
        }

        public void setPhotoVOList(List<PhotoVOListBean> photoVOList) {
            this.photoVOList = photoVOList;
        }

        public void setVideoDetailVOList(List<VideoDetailVOListBean> videoDetailVOList) {
            this.videoDetailVOList = videoDetailVOList;
        }

        public void setHobbiesList(List<HobbiesListBean> hobbiesList) {
            this.hobbiesList = hobbiesList;
        }

        public void setHousingV(List<DictVBean> housingV) {
            this.housingV = housingV;
        }

        public void setMaritalStatusV(List<DictVBean> maritalStatusV) {
            this.maritalStatusV = maritalStatusV;
        }

        public void setIncomeV(List<DictVBean> incomeV) {
            this.incomeV = incomeV;
        }

        public void setEducationV(List<DictVBean> educationV) {
            this.educationV = educationV;
        }

        public void setOccupationV(List<DictVBean> occupationV) {
            this.occupationV = occupationV;
        }

        public void setOnlineMoodV(List<DictVBean> onlineMoodV) {
            this.onlineMoodV = onlineMoodV;
        }

        public static class VerifyVOBean implements Serializable {

            @SerializedName("photo")
            public String photo;
            @SerializedName("photoHasVerify")
            public Boolean photoHasVerify;
            @SerializedName("voiceSignatureUrl")
            public String voiceSignatureUrl;
            @SerializedName("voiceSignatureHasVerify")
            public Boolean voiceSignatureHasVerify;
            @SerializedName("voiceSignatureDuration")
            public String voiceSignatureDuration;

            public String getPhoto() {
                return photo;
            }

            public Boolean getPhotoHasVerify() {
                return photoHasVerify;
            }

            public String getVoiceSignatureUrl() {
                return voiceSignatureUrl;
            }

            public Boolean getVoiceSignatureHasVerify() {
                return voiceSignatureHasVerify;
            }

            public String getVoiceSignatureDuration() {
                return voiceSignatureDuration;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPhotoHasVerify(Boolean photoHasVerify) {
                this.photoHasVerify = photoHasVerify;
            }

            public void setVoiceSignatureUrl(String voiceSignatureUrl) {
                this.voiceSignatureUrl = voiceSignatureUrl;
            }

            public void setVoiceSignatureHasVerify(Boolean voiceSignatureHasVerify) {
                this.voiceSignatureHasVerify = voiceSignatureHasVerify;
            }

            public void setVoiceSignatureDuration(String voiceSignatureDuration) {
                this.voiceSignatureDuration = voiceSignatureDuration;
            }
        }

        public static class PhotoVOListBean implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("memberId")
            public String memberId;
            @SerializedName("photoPath")
            public String photoPath;
            @SerializedName("width")
            public String width;
            @SerializedName("height")
            public String height;
            @SerializedName("isVerify")
            public String isVerify;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("placeHolder")
            public boolean placeHolder;

            public String getId() {
                return id;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getPhotoPath() {
                return photoPath;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getIsVerify() {
                return isVerify;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isPlaceHolder() {
                return placeHolder;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setPhotoPath(String photoPath) {
                this.photoPath = photoPath;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setIsVerify(String isVerify) {
                this.isVerify = isVerify;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setPlaceHolder(boolean placeHolder) {
                this.placeHolder = placeHolder;
            }
        }

        public static class VideoDetailVOListBean implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("memberId")
            public String memberId;
            @SerializedName("isVerify")
            public String isVerify;
            @SerializedName("browseTotal")
            public String browseTotal;
            @SerializedName("city")
            public String city;
            @SerializedName("commentTotal")
            public String commentTotal;
            @SerializedName("likeTotal")
            public String likeTotal;
            @SerializedName("describe")
            public String describe;
            @SerializedName("videoFirstPhotoUrl")
            public String videoFirstPhotoUrl;
            @SerializedName("videoPath")
            public String videoPath;
            @SerializedName("placeHolder")
            public boolean placeHolder;

            public String getId() {
                return id;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getIsVerify() {
                return isVerify;
            }

            public String getBrowseTotal() {
                return browseTotal;
            }

            public String getCity() {
                return city;
            }

            public String getCommentTotal() {
                return commentTotal;
            }

            public String getLikeTotal() {
                return likeTotal;
            }

            public String getDescribe() {
                return describe;
            }

            public String getVideoFirstPhotoUrl() {
                return videoFirstPhotoUrl;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public boolean isPlaceHolder() {
                return placeHolder;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setIsVerify(String isVerify) {
                this.isVerify = isVerify;
            }

            public void setBrowseTotal(String browseTotal) {
                this.browseTotal = browseTotal;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCommentTotal(String commentTotal) {
                this.commentTotal = commentTotal;
            }

            public void setLikeTotal(String likeTotal) {
                this.likeTotal = likeTotal;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setVideoFirstPhotoUrl(String videoFirstPhotoUrl) {
                this.videoFirstPhotoUrl = videoFirstPhotoUrl;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }

            public void setPlaceHolder(boolean placeHolder) {
                this.placeHolder = placeHolder;
            }
        }

        public static class HobbiesListBean implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("color")
            public String color;
            @SerializedName("type")
            public String type;
            @SerializedName("orderId")
            public String orderId;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getColor() {
                return color;
            }

            public String getType() {
                return type;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }

        public static class DictVBean implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
