/*
 * Builds the protocol documents that the app shows, each picked by a short string key. A document
 * has a title, an opened flag, a complete HTML page and, for one key, a list of linked entries.
 * obtain sends each of four keys to a private factory. That factory builds a new instance, sets
 * opened to true, and fills in a fixed title and body. Only the "first" document also gets a list
 * of three ProtocolInfo entries, built by ProtocolInfo's own factories. Calls share no state, and
 * a key that matches no case returns null.
 */
package com.gardevo.privacysupport;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder with no constructor logic. Until a setter runs, name, content and
 * protocolList are null and opened is false. A bare new ProtocolResult() is therefore mostly
 * empty.
 */
public class ProtocolResult {
    /**
     * Display title. The "first" and "policy" documents both get the same title string, so name
     * alone cannot tell them apart.
     */
    private String name;
    /**
     * Starts as false, but every factory in this class sets it to true before returning.
     */
    private boolean opened;
    /**
     * Holds a whole HTML page as one string, from the DOCTYPE to the closing html tag. A renderer
     * gets a full document here, not a fragment.
     */
    private String content;
    /**
     * Only obtainFirst sets this list. For the "user", "policy" and "third" documents it stays
     * null, so readers must check for null before iterating.
     */
    private List<ProtocolInfo> protocolList;

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored reference itself, so a caller that changes the list also changes this
     * instance's list.
     */
    public List<ProtocolInfo> getProtocolList() {
        return protocolList;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * will show through here.
     */
    public void setProtocolList(List<ProtocolInfo> protocolList) {
        this.protocolList = protocolList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Picks a factory by exact, case-sensitive key. For example, obtain("policy") calls
     * obtainPolicy, while obtain("Policy") or obtain("other") matches no case and returns null. A
     * null key makes the String switch throw NullPointerException before any case is tested. Each
     * call builds a new object, so callers may change the result without affecting later calls.
     */
    public static ProtocolResult obtain(String what) {
        // The switch has no default branch, so this initial null is what an unknown key returns.
        ProtocolResult result = null;
        switch (what) {
            // "first" and "policy" give the same title and nearly the same policy text. "first"
            // adds an opening notice and the list of related documents.
            case "first":
                result = obtainFirst();
                break;
            case "user":
                result = obtainUser();
                break;
            case "policy":
                result = obtainPolicy();
                break;
            // Note that the key is "third", while the method name ends in ThirdSDK.
            case "third":
                result = obtainThirdSDK();
                break;
        }
        return result;
    }

    /**
     * Builds the document for the first view: the privacy policy, led by an effective-date
     * paragraph and a paragraph asking the reader to read both the policy and the user agreement.
     * It is the one document that also carries links to the other three entries.
     */
    private static ProtocolResult obtainFirst() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        // Same title as obtainPolicy, so code that shows or compares names treats the two alike.
        result.setName("隐私政策");
        // After its opening paragraphs, this body repeats the policy text in obtainPolicy nearly
        // word for word. Any change to the policy wording has to be made in both strings, or the
        // two views will disagree.
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h1>隐私政策</h1>\n" +
                "<p>\n" +
                " <p>生效日期：2021年10月30日</p> <p>我们非常重视您的用户权益与个人信息的保护，在您使用本APP服务前，请您充分阅读并理解《隐私政策》和《用户协议》。</p>\n" +
                " <p>本隐私政策适用于您与示例工作室(以下简称“示例”或“我们”)之间有关使用示例游戏和相关服务(“服务”)。在使用我们的服务之前，请确认您同意将受本隐私政策的约束。希望通过本《隐私政策》向您说明，在使用我们的产品或服务时，如何收集、使用、分享、保存和管理这些信息，以及我们为您提供的更新和保护这些信息的方式。</p>\n" +
                " <p>如您想了解更加详尽的信息，本政策将帮助您了解以下内容：</p>\n" +
                " <p>1. 我们收集的信息</p>\n" +
                " <p>2. 信息的存储</p>\n" +
                " <p>3. 信息安全</p>\n" +
                " <p>4. 我们如何使用信息</p>\n" +
                "<p>5. 个人信息共享、转让</p>\n" +
                "<p>6. 您的权利</p>\n" +
                "<p>7. 未成年人信息的保护</p>\n" +
                "<p>8.本政策如何更新</p>\n" +
                "<p>9. 联系我们</p>\n" +
                "<h5>1.我们如何收集和使用您的用户信息</h5>\n" +
                "<p>1.1 我们仅会出于本政策所述的业务功能，收集和使用您的用户信息，在您点击同意隐私弹框之前，我们不会对相关设备信息进行收集，收集用户信息的目的在于向您提供产品或服务，您有权自行选择是否提供该信息。\n" +
                "当您使用的产品及/或服务时，我们游戏可能会根据您在软件安装及使用中授权的具体权限接收并记录您所使用的相关设备信息，以便为您提供持续稳定的网络游戏运营支持。在您点击同意隐私弹框之前，我们不会对相关设备信息进行收集。相关设备信息包括设备名称、设备型号和硬件序列号（包括 Mac地址， IMSI，AndroidID，OAID，GAID）、操作系统和应用程序版本及类型（有关用户在设备上执行的操作和行为的信息）、IP地址、传感器、安装列表等。\n" +
                "收集上述信息基于以下目的，在实现游戏数据的实时同步和数据分析，与其他信息一起匿名化整合、审计、分析，为用户提供安全稳定的网络服务，保证您账号登录的安全性，同时有助于不断改善自身产品及/或服务（包括bug收集，系统会收集app中发生的闪退或者ANR，并根据收集的信息来修复app问题），优化我们的产品性能。</p>\n" +
                "<p>您提供的上述信息，将在您使用本服务期间持续授权我们使用。在您停止使用推送服务时，我们将停止使用并删除上述信息。</p>\n" +
                "<p>我们保证会依法对收集后的用户信息进行去标识化或匿名化处理，对于无法单独或者与其他信息结合识别自然人个人身份的信息，不属于法律意义上的个人信息。如果我们将非个人信息与其他信息结合识别到您的个人身份时，或者与您的个人信息结合使用时，我们会在结合使用期间，将此类信息作为您的个人信息按照本隐私政策对其进行处理和保护。</p>\n" +
                "<p>为了更好运营和改善我们的技术和服务，或出于商业策略的变化，当我们提供的产品或服务所需的用户信息收集、使用、处理超出上述范围或者要将收集到的用户信息用于本隐私政策未载明的其他用途，或当我们要将基于特定目的收集而来的信息用于其他目的时，我们会在获取用户信息后的合理期限内或处理用户信息前通知您，并获得您的授权同意。</p>\n" +
                "<p>1.2 通过调用设备权限收集您的相关个人信息</p>\n" +
                "<p>1.2.1 为提升产品及/或服务的使用体验和便利程度，可能会通过调用设备权限的方式收集您的如下个人信息,如地理位置,设备信息等，如果您不同意提供这些个人信息，您可能无法使用相关的功能，但您不提供这些个人信息不会影响正常使用app。</p>\n" +
                "<p>以上由您提供或我们收集您的信息中，可能包含您的个人敏感信息(位置信息、设备信息）。请您谨慎并留意个人敏感信息，您同意您的个人敏感信息我们可以按本政策所述的目的、方式和范围来处理。</p>\n" +
                "<h5>2.  信息的存储</h5>\n" +
                "<p>2.1 信息存储的地点</p>\n" +
                "<p>我们会按照法律法规规定，将境内收集的用户个人信息存储于中国境内。</p>\n" +
                "<p>目前我们不会跨境传输或存储您的个人信息。将来如需跨境传输或存储的，我们会向您告知信息出境的目的、接收方、安全保证措施和安全风险，并征得您的同意。</p>\n" +
                "<p>2.2 信息存储的方式和期限</p>\n" +
                "<p>我们会通过安全的方式存储您的信息。一般情况下，我们只会在为实现服务目的所必需的时间内或法律法规规定的时限内存储您的个人信息。当我们的产品或服务发生停止运营的情形时，我们将以推送通知、公告等形式通知您，并在合理的期限内删除您的个人信息或进行匿名化处理。</p>\n" +
                "<h5>3.  信息安全</h5>\n" +
                "<p>3.1 安全保护措施</p>\n" +
                "<p>我们努力为用户的信息安全提供保障，以防止信息的泄露、丢失、不当使用、未经授权访问和披露等。我们使用多方位的安全保护措施，以确保用户的个人信息保护处于合理的安全水平，包括技术保护手段、管理制度控制、安全体系保障等诸多方面。</p>\n" +
                "<h5>4.  我们如何使用信息</h5>\n" +
                "<p>我们严格遵守法律法规的规定以及与用户的约定，按照本隐私保护指引所述使用收集的信息，以向您提供更为优质的服务。我们将会在本隐私保护指引所涵盖的用途内使用收集的信息。如我们使用您的个人信息，超出了与收集时所声称的目的及具有直接或合理关联的范围，我们将在使用您的个人信息前，再次向您告知并征得您的明示同意。</p>\n" +
                "<h5>5.  个人信息共享、转让</h5>\n" +
                "<p>5.1不会将您的个人信息转让给任何公司、组织和个人，但以下情况除外：</p>\n" +
                "<p>5.1.1 事先获得您明确的同意或授权；</p>\n" +
                "<p>5.1.2 根据适用的法律法规、法律程序的要求、强制性的行政或司法要求而必须进行提供；</p>\n" +
                "<h5>6.  您的权利和选项</h5>\n" +
                "<p>6.1 重置或者清空您的游戏资料。</p>\n" +
                "<h5>7.未成年人信息的保护</h5>\n" +
                "<p>非常重视对未成年人信息的保护。如果您是未满18周岁的未成年人，您的监护人需要仔细阅读本《隐私政策》并同意或授权您同意依照本《隐私政策》使用产品及/或服务。如果您是未满14周岁的未成年人，您的监护人需要仔细阅读本《隐私政策》并明示同意您依照本《隐私政策》使用产品及/或服务。</p>\n" +
                "<p>如果您/您的监护人不同意本《隐私政策》的任何内容，您应该立即停止使用产品及/或服务。</p>\n" +
                "<p>依照相关国家政策，为防止未成年人沉迷网络游戏，我们游戏设置了实名认证，实名认证中需要填写您的姓名和身份证号码，用来识别您属于未成年人或者成年人，以便更好的预防未成年人沉迷网络游戏。若您是未成年人，请做此操作和付费时，征得父母的同意。若有任何问题，请联系我们，我们会尽快给您回复。</p>\n" +
                "<h5>8.本政策如何更新</h5>\n" +
                "<p>8.1如产品及/或服务发生以下变化，将及时对本《隐私政策》进行相应的修订：</p>\n" +
                "<p>8.1.1 产品及/或服务所涉业务功能发生变更，导致处理个人信息的目的、类型、使用方式发生变更；</p>\n" +
                "<p>8.1.2 您参与个人信息处理方面的权利及其行使方式发生重大变化；</p>\n" +
                "<p>8.1.3 负责处理您的个人信息安全的部门的联络方式及投诉渠道发生变更；</p>\n" +
                "<p>8.1.4 发生其他可能影响用户个人信息安全或影响用户隐私权利的变更等。</p>\n" +
                "<p>8.2 《隐私政策》修订后会在产品及/或服务相关界面发布最新版本并以弹窗形式告知用户，以便用户及时了解《隐私政策》的最新版本。</p>\n" +
                "<p>8.2.1 未经您的明确同意，不会削减您基于本《隐私政策》所享有的权利。</p>\n" +
                "<p>8.2.2 如无特殊说明，修订后的《隐私政策》自公布之日起生效。</p>\n" +
                "<h5>9. 联系我们</h5>\n" +
                "<p>您在使用产品及/或服务的过程中，如果对本《隐私政策》有任何的疑义或建议，或您认为您的个人信息没有得到本《隐私政策》规定的保护，您可以通过以下方式联系我们，我们将在15个工作日内受理并处理。</p>\n" +
                "<p>Sample Studio</p>\n" +
                "<p>邮箱：contact@sample-studio.example</p>\n" +
                "</html>");
        // A new list is built on each call. Its order (user agreement, privacy policy, third-party
        // list) is the order in which any consumer iterating it will see the entries.
        List<ProtocolInfo> list = new ArrayList<>();
        list.add(ProtocolInfo.obtainUser());
        list.add(ProtocolInfo.obtainPolicy());
        list.add(ProtocolInfo.obtainThirdSDK());
        // The only place in this class that sets protocolList, which is why the other three
        // documents have a null list.
        result.setProtocolList(list);
        return result;
    }

    /**
     * Builds the short user agreement. It sets no protocolList, so getProtocolList() returns null
     * for this document.
     */
    private static ProtocolResult obtainUser() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        result.setName("用户协议");
        // The segments after the h1 are joined with no newline characters, so the page is one long
        // line. HTML rendering collapses the whitespace either way, so this does not change how it
        // displays.
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h1>用户协议</h1>"+
                "<p><i>示例工作室</i>（以下简称“我们”）依据本协议为用户（以下简称“你”）提供<i>逗趣医院</i>服务。本协议对你和我们均具有法律约束力。</p>"+
                "<h4>一、本服务的功能</h4>"+
                "<p>你可以使用本服务模拟经营类游戏。</p>"+
                "<h4>二、责任范围及限制</h4>"+
                "<p>你使用本服务得到的结果仅供参考，实际情况以官方为准。</p>"+
                "<h4>三、隐私保护</h4>"+
                "<p>我们重视对你隐私的保护，你的个人隐私信息将根据《隐私政策》受到保护与规范，详情请参阅《隐私政策》。</p>"+
                "<h4>四、其他条款</h4>"+
                "<p>4.1 本协议所有条款的标题仅为阅读方便，本身并无实际涵义，不能作为本协议涵义解释的依据。</p>"+
                "<p>4.2 本协议条款无论因何种原因部分无效或不可执行，其余条款仍有效，对双方具有约束力。</p>"+
                "</html>");
        return result;
    }

    /**
     * Builds the standalone privacy policy. It matches the body of obtainFirst without the
     * effective-date and intro paragraphs, and it has no list of linked entries.
     */
    private static ProtocolResult obtainPolicy() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        result.setName("隐私政策");
        // Unlike the obtainFirst copy, this body has no opening bare <p> before the heading. It
        // does end with a closing </p> just before </html>.
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h1>隐私政策</h1>\n" +
                " <p>本隐私政策适用于您与示例工作室(以下简称“示例”或“我们”)之间有关使用示例游戏和相关服务(“服务”)。在使用我们的服务之前，请确认您同意将受本隐私政策的约束。希望通过本《隐私政策》向您说明，在使用我们的产品或服务时，如何收集、使用、分享、保存和管理这些信息，以及我们为您提供的更新和保护这些信息的方式。</p>\n" +
                " <p>如您想了解更加详尽的信息，本政策将帮助您了解以下内容：</p>\n" +
                " <p>1. 我们收集的信息</p>\n" +
                " <p>2. 信息的存储</p>\n" +
                " <p>3. 信息安全</p>\n" +
                " <p>4. 我们如何使用信息</p>\n" +
                "<p>5. 个人信息共享、转让</p>\n" +
                "<p>6. 您的权利</p>\n" +
                "<p>7. 未成年人信息的保护</p>\n" +
                "<p>8.本政策如何更新</p>\n" +
                "<p>9. 联系我们</p>\n" +
                "<h5>1.我们如何收集和使用您的用户信息</h5>\n" +
                "<p>1.1 我们仅会出于本政策所述的业务功能，收集和使用您的用户信息，在您点击同意隐私弹框之前，我们不会对相关设备信息进行收集，收集用户信息的目的在于向您提供产品或服务，您有权自行选择是否提供该信息。\n" +
                "当您使用的产品及/或服务时，我们游戏可能会根据您在软件安装及使用中授权的具体权限接收并记录您所使用的相关设备信息，以便为您提供持续稳定的网络游戏运营支持。在您点击同意隐私弹框之前，我们不会对相关设备信息进行收集。相关设备信息包括设备名称、设备型号和硬件序列号（包括 Mac地址， IMSI，AndroidID，OAID，GAID）、操作系统和应用程序版本及类型（有关用户在设备上执行的操作和行为的信息）、IP地址、传感器、安装列表等。\n" +
                "收集上述信息基于以下目的，在实现游戏数据的实时同步和数据分析，与其他信息一起匿名化整合、审计、分析，为用户提供安全稳定的网络服务，保证您账号登录的安全性，同时有助于不断改善自身产品及/或服务（包括bug收集，系统会收集app中发生的闪退或者ANR，并根据收集的信息来修复app问题），优化我们的产品性能。</p>\n" +
                "<p>您提供的上述信息，将在您使用本服务期间持续授权我们使用。在您停止使用推送服务时，我们将停止使用并删除上述信息。</p>\n" +
                "<p>我们保证会依法对收集后的用户信息进行去标识化或匿名化处理，对于无法单独或者与其他信息结合识别自然人个人身份的信息，不属于法律意义上的个人信息。如果我们将非个人信息与其他信息结合识别到您的个人身份时，或者与您的个人信息结合使用时，我们会在结合使用期间，将此类信息作为您的个人信息按照本隐私政策对其进行处理和保护。</p>\n" +
                "<p>为了更好运营和改善我们的技术和服务，或出于商业策略的变化，当我们提供的产品或服务所需的用户信息收集、使用、处理超出上述范围或者要将收集到的用户信息用于本隐私政策未载明的其他用途，或当我们要将基于特定目的收集而来的信息用于其他目的时，我们会在获取用户信息后的合理期限内或处理用户信息前通知您，并获得您的授权同意。</p>\n" +
                "<p>1.2 通过调用设备权限收集您的相关个人信息</p>\n" +
                "<p>1.2.1 为提升产品及/或服务的使用体验和便利程度，可能会通过调用设备权限的方式收集您的如下个人信息,如地理位置,设备信息等，如果您不同意提供这些个人信息，您可能无法使用相关的功能，但您不提供这些个人信息不会影响正常使用app。</p>\n" +
                "<p>以上由您提供或我们收集您的信息中，可能包含您的个人敏感信息(位置信息、设备信息）。请您谨慎并留意个人敏感信息，您同意您的个人敏感信息我们可以按本政策所述的目的、方式和范围来处理。</p>\n" +
                "<h5>2.  信息的存储</h5>\n" +
                "<p>2.1 信息存储的地点</p>\n" +
                "<p>我们会按照法律法规规定，将境内收集的用户个人信息存储于中国境内。</p>\n" +
                "<p>目前我们不会跨境传输或存储您的个人信息。将来如需跨境传输或存储的，我们会向您告知信息出境的目的、接收方、安全保证措施和安全风险，并征得您的同意。</p>\n" +
                "<p>2.2 信息存储的方式和期限</p>\n" +
                "<p>我们会通过安全的方式存储您的信息。一般情况下，我们只会在为实现服务目的所必需的时间内或法律法规规定的时限内存储您的个人信息。当我们的产品或服务发生停止运营的情形时，我们将以推送通知、公告等形式通知您，并在合理的期限内删除您的个人信息或进行匿名化处理。</p>\n" +
                "<h5>3.  信息安全</h5>\n" +
                "<p>3.1 安全保护措施</p>\n" +
                "<p>我们努力为用户的信息安全提供保障，以防止信息的泄露、丢失、不当使用、未经授权访问和披露等。我们使用多方位的安全保护措施，以确保用户的个人信息保护处于合理的安全水平，包括技术保护手段、管理制度控制、安全体系保障等诸多方面。</p>\n" +
                "<h5>4.  我们如何使用信息</h5>\n" +
                "<p>我们严格遵守法律法规的规定以及与用户的约定，按照本隐私保护指引所述使用收集的信息，以向您提供更为优质的服务。我们将会在本隐私保护指引所涵盖的用途内使用收集的信息。如我们使用您的个人信息，超出了与收集时所声称的目的及具有直接或合理关联的范围，我们将在使用您的个人信息前，再次向您告知并征得您的明示同意。</p>\n" +
                "<h5>5.  个人信息共享、转让</h5>\n" +
                "<p>5.1不会将您的个人信息转让给任何公司、组织和个人，但以下情况除外：</p>\n" +
                "<p>5.1.1 事先获得您明确的同意或授权；</p>\n" +
                "<p>5.1.2 根据适用的法律法规、法律程序的要求、强制性的行政或司法要求而必须进行提供；</p>\n" +
                "<h5>6.  您的权利和选项</h5>\n" +
                "<p>6.1 重置或者清空您的游戏资料。</p>\n" +
                "<h5>7.未成年人信息的保护</h5>\n" +
                "<p>非常重视对未成年人信息的保护。如果您是未满18周岁的未成年人，您的监护人需要仔细阅读本《隐私政策》并同意或授权您同意依照本《隐私政策》使用产品及/或服务。如果您是未满14周岁的未成年人，您的监护人需要仔细阅读本《隐私政策》并明示同意您依照本《隐私政策》使用产品及/或服务。</p>\n" +
                "<p>如果您/您的监护人不同意本《隐私政策》的任何内容，您应该立即停止使用产品及/或服务。</p>\n" +
                "<p>依照相关国家政策，为防止未成年人沉迷网络游戏，我们游戏设置了实名认证，实名认证中需要填写您的姓名和身份证号码，用来识别您属于未成年人或者成年人，以便更好的预防未成年人沉迷网络游戏。若您是未成年人，请做此操作和付费时，征得父母的同意。若有任何问题，请联系我们，我们会尽快给您回复。</p>\n" +
                "<h5>8.本政策如何更新</h5>\n" +
                "<p>8.1如产品及/或服务发生以下变化，将及时对本《隐私政策》进行相应的修订：</p>\n" +
                "<p>8.1.1 产品及/或服务所涉业务功能发生变更，导致处理个人信息的目的、类型、使用方式发生变更；</p>\n" +
                "<p>8.1.2 您参与个人信息处理方面的权利及其行使方式发生重大变化；</p>\n" +
                "<p>8.1.3 负责处理您的个人信息安全的部门的联络方式及投诉渠道发生变更；</p>\n" +
                "<p>8.1.4 发生其他可能影响用户个人信息安全或影响用户隐私权利的变更等。</p>\n" +
                "<p>8.2 《隐私政策》修订后会在产品及/或服务相关界面发布最新版本并以弹窗形式告知用户，以便用户及时了解《隐私政策》的最新版本。</p>\n" +
                "<p>8.2.1 未经您的明确同意，不会削减您基于本《隐私政策》所享有的权利。</p>\n" +
                "<p>8.2.2 如无特殊说明，修订后的《隐私政策》自公布之日起生效。</p>\n" +
                "<h5>9. 联系我们</h5>\n" +
                "<p>您在使用产品及/或服务的过程中，如果对本《隐私政策》有任何的疑义或建议，或您认为您的个人信息没有得到本《隐私政策》规定的保护，您可以通过以下方式联系我们，我们将在15个工作日内受理并处理。</p>\n" +
                "<p>Sample Studio</p>\n" +
                "<p>邮箱：contact@sample-studio.example</p>\n" +
                "</p>\n" +
                "</html>");
        return result;
    }

    /**
     * Builds the third-party information-sharing list document, with its title and a short HTML
     * body. Like obtainUser and obtainPolicy, it leaves protocolList null.
     */
    private static ProtocolResult obtainThirdSDK() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        result.setName("第三方信息共享清单");
        // The h2 uses an inline text-align style, so the heading is centered only if the component
        // showing this HTML applies inline CSS.
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h2 style=\"text-align: center;\">第三方信息共享清单</h2>\n" +
                "<p>\n" +
                "    请您充分阅读并理解《第三方SDK信息》巴拉巴拉。</p>\n" +
                "<p>巴拉巴拉巴拉巴拉:</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉巴拉巴拉：</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "</html>");
        return result;
    }
}
